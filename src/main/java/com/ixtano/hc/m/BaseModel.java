package com.ixtano.hc.m;

/**
 * 类的作用:数据实体类的基类
 */
public class BaseModel {
}
