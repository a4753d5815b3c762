/*
 * Common supertype for data models, so lists such as Pagination's can hold any model type.
 */
package com.elmetia.model;

public class BaseModel {
}
