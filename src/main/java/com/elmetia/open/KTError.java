/*
 * Error value carrying only a text description.
 */
package com.elmetia.open;

public class KTError {

    public String description;

    public KTError(String description) {
        this.description = description;
    }
}
