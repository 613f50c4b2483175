package com.xiaomi.channel.commonutils.logger;

/** STAND-IN for the Xiaomi push SDK's logger interface. */
public interface LoggerInterface {
    void setTag(String tag);

    void log(String content, Throwable t);

    void log(String content);
}
