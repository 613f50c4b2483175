/*
 * Holds a configuration record: string URLs and flags, an int status_interval, a nested QuitModel
 * and a ThirdConfigModel, each with a getter and setter. The protected constructor rebuilds an
 * instance from an Android Parcel by reading the fields in its own fixed order. The class is also
 * Serializable for Java serialization.
 */
package com.ixtano.hc.m;

import android.os.Parcel;

import java.io.Serializable;

/**
 * 类的作用:配置数据实体类
 */

public class ConfigModel extends BaseModel implements Serializable {


    private String policy;
    /**
     * The Parcel constructor does not read this field, so it stays null on an instance built that
     * way; the same holds for policy.
     */
    private ThirdConfigModel third_config;

    /**
     * This is a primitive, so it reads as 0 when never set rather than null.
     */
    private int status_interval;

    private String password_url; // 	修改密码url
    private String agreement_url; // 	用户协议地址
    private String pay_url; // 	支付链接
    /**
     * Yes/no settings such as this one, show_badge and switchThird are stored as strings. Callers
     * therefore compare text, and null means the value was never set.
     */
    private String use_randname; // 	是否使用随机姓名
    private String randname_prefix; // 	随机姓名的前缀
    private String service_url; //客服链接
    private String broadcast; // 	公告链接
    private String suggest_url; // 	意见反馈地址
    private String help_url; // 	帮助中心地址
    private String show_badge; // 	是否显示数字
    private QuitModel quitModel; // 	退出界面配置
    private String switchThird; // 	是否使用第三方
    private String heartbeat_url; //心跳接口地址
    private String protocol_content; // 	用户协议内容
    /**
     * community_url：论坛地址
     */
    private String community_url;

    /**
     * Leaves every field at null or 0 until the setters fill it.
     */
    public ConfigModel() {
    }


    /**
     * A Parcel carries no field names, so values are read strictly by position. The writer must
     * emit the same sequence, and an insertion or reorder shifts every later field into the wrong
     * slot. This order differs from the declarations: for example, status_interval comes after
     * heartbeat_url, and service_url comes after status_interval.
     */
    protected ConfigModel(Parcel in) {
        password_url = in.readString();
        agreement_url = in.readString();
        pay_url = in.readString();
        use_randname = in.readString();
        randname_prefix = in.readString();
        broadcast = in.readString();
        suggest_url = in.readString();
        help_url = in.readString();
        show_badge = in.readString();
        // Passing QuitModel's own class loader lets its Parcelable creator be resolved when the
        // parcel is unmarshalled.
        quitModel = in.readParcelable(QuitModel.class.getClassLoader());
        switchThird = in.readString();
        heartbeat_url = in.readString();
        // This readInt must line up with an int written at exactly this position; otherwise it
        // desynchronizes the three reads that follow.
        status_interval = in.readInt();
        service_url = in.readString();
        protocol_content = in.readString();
        community_url = in.readString();
    }


    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public ThirdConfigModel getThird_config() {
        return third_config;
    }

    public void setThird_config(ThirdConfigModel third_config) {
        this.third_config = third_config;
    }

    /**
     * Unlike the other accessors, these use camel case instead of the field name, so anything that
     * maps properties by accessor name sees statusInterval.
     */
    public int getStatusInterval() {
        return status_interval;
    }

    public void setStatusInterval(int status_interval) {
        this.status_interval = status_interval;
    }

    public String getPassword_url() {
        return password_url;
    }

    public void setPassword_url(String password_url) {
        this.password_url = password_url;
    }

    public String getAgreement_url() {
        return agreement_url;
    }

    public void setAgreement_url(String agreement_url) {
        this.agreement_url = agreement_url;
    }

    public String getPay_url() {
        return pay_url;
    }

    public void setPay_url(String pay_url) {
        this.pay_url = pay_url;
    }

    public String getUse_randname() {
        return use_randname;
    }

    public void setUse_randname(String use_randname) {
        this.use_randname = use_randname;
    }

    public String getRandname_prefix() {
        return randname_prefix;
    }

    public void setRandname_prefix(String randname_prefix) {
        this.randname_prefix = randname_prefix;
    }

    public String getService_url() {
        return service_url;
    }

    public void setService_url(String service_url) {
        this.service_url = service_url;
    }

    public String getBroadcast() {
        return broadcast;
    }

    public void setBroadcast(String broadcast) {
        this.broadcast = broadcast;
    }

    public String getSuggest_url() {
        return suggest_url;
    }

    public void setSuggest_url(String suggest_url) {
        this.suggest_url = suggest_url;
    }

    public String getHelp_url() {
        return help_url;
    }

    public void setHelp_url(String help_url) {
        this.help_url = help_url;
    }

    public String getShow_badge() {
        return show_badge;
    }

    public void setShow_badge(String show_badge) {
        this.show_badge = show_badge;
    }

    public QuitModel getQuitModel() {
        return quitModel;
    }

    public void setQuitModel(QuitModel quitModel) {
        this.quitModel = quitModel;
    }

    public String getSwitchThird() {
        return switchThird;
    }

    public void setSwitchThird(String switchThird) {
        this.switchThird = switchThird;
    }

    public String getHeartbeat_url() {
        return heartbeat_url;
    }

    public void setHeartbeat_url(String heartbeat_url) {
        this.heartbeat_url = heartbeat_url;
    }

    /**
     * Holds the agreement text itself, while agreement_url holds its address.
     */
    public String getProtocol_content() {
        return protocol_content;
    }

    public void setProtocol_content(String protocol_content) {
        this.protocol_content = protocol_content;
    }

    public void setCommunity_url(String community_url) {
        this.community_url = community_url;
    }

    public String getCommunity_url() {
        return community_url;
    }
}
