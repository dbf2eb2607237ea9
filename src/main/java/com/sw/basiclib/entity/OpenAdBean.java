/*
 * Carries one boolean open flag, exposed read-only through isOpen.
 */
package com.sw.basiclib.entity;

public class OpenAdBean {
    private boolean open;

    public boolean isOpen() {
        return open;
    }
}
