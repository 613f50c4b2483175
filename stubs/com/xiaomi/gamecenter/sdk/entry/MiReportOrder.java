package com.xiaomi.gamecenter.sdk.entry;

/** STAND-IN for the Xiaomi game SDK's delivery report. */
public class MiReportOrder {

    private String cpOrderId;
    private boolean delivery;
    private String errMsg;

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public void setDelivery(boolean delivery) {
        this.delivery = delivery;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    @Override
    public String toString() {
        return cpOrderId + " delivery=" + delivery + " " + errMsg;
    }
}
