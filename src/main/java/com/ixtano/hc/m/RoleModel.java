/*
 * Role data the game fills in; BSDK.roleParams sends each field under a key with the same name,
 * for role reports and for placing pay orders.
 */
package com.ixtano.hc.m;

import java.io.Serializable;

/**
 * 类的作用:角色信息实体类
 */
public class RoleModel extends BaseModel implements Serializable {

    /**
     * All values are text, and any field left null is sent as an empty value.
     */
    private String role_id; // 角色id
    private String role_name; // 角色名
    /**
     * Kept as a string even though it holds a level; the example sets "1".
     */
    private String role_level; // 角色等级
    private String server_id; // 区服id
    private String server_name; // 区服名
    /**
     * The example leaves this and party_name unset, so both go out empty.
     */
    private String vip_level; // vip等级
    private String party_name; // 帮派名
    /**
     * Sent as user_balance both in role reports and in pay orders.
     */
    private String user_balance; // 用户余额

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getRole_level() {
        return role_level;
    }

    public void setRole_level(String role_level) {
        this.role_level = role_level;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public String getParty_name() {
        return party_name;
    }

    public void setParty_name(String party_name) {
        this.party_name = party_name;
    }

    public String getUser_balance() {
        return user_balance;
    }

    public void setUser_balance(String user_balance) {
        this.user_balance = user_balance;
    }
}
