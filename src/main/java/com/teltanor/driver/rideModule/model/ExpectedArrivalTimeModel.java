/*
 * Holds a list of per-booking arrival entries, each pairing a pickup time text with a booking id
 * and an expected time, as plain Serializable beans with one getter and setter per field.
 */
package com.teltanor.driver.rideModule.model;

import java.io.Serializable;
import java.util.List;

public class ExpectedArrivalTimeModel implements Serializable {

    /**
     * Null until set; with no renaming annotations, a reflection-based mapper such as Gson binds
     * each field by its exact name, so renaming one changes the key it reads.
     */
    private List<ExpectedArrayBean> expectedArray;

    public List<ExpectedArrayBean> getExpectedArray() {
        return expectedArray;
    }

    public void setExpectedArray(List<ExpectedArrayBean> expectedArray) {
        this.expectedArray = expectedArray;
    }

    /**
     * Must stay Serializable because the outer list holds it; the int fields read as 0 when
     * absent.
     */
    public static class ExpectedArrayBean implements Serializable {
        private String pickup_time;
        private int book_id;
        private int expected_time;

        public String getPickup_time() {
            return pickup_time;
        }

        public void setPickup_time(String pickup_time) {
            this.pickup_time = pickup_time;
        }

        public int getBook_id() {
            return book_id;
        }

        public void setBook_id(int book_id) {
            this.book_id = book_id;
        }

        public int getExpected_time() {
            return expected_time;
        }

        public void setExpected_time(int expected_time) {
            this.expected_time = expected_time;
        }
    }
}
