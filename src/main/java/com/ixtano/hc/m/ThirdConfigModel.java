package com.ixtano.hc.m;

import java.io.Serializable;

/**
 * 类的作用:三方配置实体类
 */
public class ThirdConfigModel extends BaseModel implements Serializable {
}
