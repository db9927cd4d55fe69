package com.teltanor.driver.splashModule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model class for Vendor Current Job Details
 * Extends BookingDetailEntity
 */
public class VendorCurrentJobDetailEntity extends BookingDetails.BookingDetailEntity implements Serializable {

    /**
     * Gson skips static fields. This only versions Java serialization of the subclass.
     */
    @SerializedName("serialVersionUID")
    private static final long serialVersionUID = 1L;

    // Inherits all fields from BookingDetailEntity
}
