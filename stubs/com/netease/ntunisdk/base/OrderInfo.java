// Stand-in for the UniSDK order record com.netease.ntunisdk.base.OrderInfo (external SDK, served by
// no registry): a plain holder with the accessors that NeteaseBase uses. The only product name
// known here is the product id it was made with.
package com.netease.ntunisdk.base;

/**
 * Plain mutable record: the constructor fixes the product id and copies it into the name, count
 * starts at 1, and every other field stays null, 0 or false until its setter runs; only some
 * fields have getters.
 */
public class OrderInfo {
    private final String productId;
    private final String productName;
    private String orderId;
    private int count = 1;
    private int orderStatus;
    private String orderErrReason;
    private boolean webPayment;
    private String orderDesc;
    private String orderCurrency;
    private String qrCodeParams;
    private String uid;
    private String aid;
    private String serverId;
    private String userName;
    private String jfExtInfo;

    public OrderInfo(String productId) {
        this.productId = productId;
        this.productName = productId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderErrReason() {
        return orderErrReason;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderErrReason(String orderErrReason) {
        this.orderErrReason = orderErrReason;
    }

    public void setIsWebPayment(boolean webPayment) {
        this.webPayment = webPayment;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setOrderCurrency(String orderCurrency) {
        this.orderCurrency = orderCurrency;
    }

    public void setQrCodeParams(String qrCodeParams) {
        this.qrCodeParams = qrCodeParams;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getJfExtInfo() {
        return jfExtInfo;
    }

    public void setJfExtInfo(String jfExtInfo) {
        this.jfExtInfo = jfExtInfo;
    }
}
