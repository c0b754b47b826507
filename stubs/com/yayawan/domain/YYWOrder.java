// Stand-in for the YaYaWan SDK's order.
package com.yayawan.domain;

public class YYWOrder {
    public String orderId, goods, ext;
    public Long money;

    public YYWOrder(String orderId, String goods, Long money, String ext) {
        this.orderId = orderId;
        this.goods = goods;
        this.money = money;
        this.ext = ext;
    }
}
