/*
 * Game-level config that the game passes to BSDK.init and HCUtils keeps: app_id goes into most
 * requests, and the hosts map can override the server address and some endpoints.
 */
package com.ixtano.hc.m;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 类的作用:游戏应用配置实体类
 */
public class AppModel extends BaseModel implements Serializable {

    private String app_id; // 应用id
    /**
     * 地址配置：server_url（服务器地址，可替换HCConfigInfo.SERVER_URL的主机）、exchange_rate、send_pay_success
     */
    private HashMap<String, String> hosts = new HashMap<String, String>();
    private String sdk_module_code; // 模块编号

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    /**
     * Returns the map itself, not a copy, so puts through it change the config, as the example
     * does with server_url.
     */
    public HashMap<String, String> getHosts() {
        return hosts;
    }

    public String getSdkModuleCode() {
        return sdk_module_code;
    }

    public void setSdkModuleCode(String sdk_module_code) {
        this.sdk_module_code = sdk_module_code;
    }
}
