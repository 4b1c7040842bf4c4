/*
 * Event object carrying the phone number after a successful bind; the number is set after
 * construction.
 */
package com.dravitro.cufa.data.event;

public class BindPhoneSuccessEvent {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
