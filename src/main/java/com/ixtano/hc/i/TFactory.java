/*
 * Creates an object from a fully qualified class name through its no-argument constructor, and
 * returns null when lookup or construction throws an Exception.
 */
package com.ixtano.hc.i;

/**
 * 类的作用:按类名反射创建实例（渠道插件、广告sdk）
 */
public class TFactory {

    /**
     * @param className 完整类名
     * @return 新实例；类不存在或无法创建时返回null
     */
    public static Object getClass(String className) {
        try {
            return Class.forName(className).newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
