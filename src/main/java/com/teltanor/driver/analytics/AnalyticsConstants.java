/*
 * Holds the fixed text used for analytics events, one String per event, grouped by screen into
 * nested holder classes. Each screen group splits its strings into EventCategory, EventAction and
 * EventLabel holders, and a value is reached by its path, such as
 * Login.EventAction.ON_SCREEN_NAME. PayCommissionScreen instead has one action holder per payment
 * method, and they all share a single EventLabel. The top-level BACK and HELP strings are shared:
 * some label holders alias them, while others repeat the same literal. Every field is a static
 * final String set from a constant expression, so each value is a compile-time constant, and there
 * is no mutable state or call order to respect.
 */
package com.teltanor.driver.analytics;

/**
 * Analytics Keywords
 */
public class AnalyticsConstants {
    /**
     * This constructor had intentionally made private, to prevent
     * the initialisation of class
     */
    private AnalyticsConstants() {
    }
    //Common Keys
    public static final String BACK = "Pressed Back Button";
    /**
     * Shared help-line text. Many EventLabel holders, and one EventAction holder, point at
     * AnalyticsConstants.HELP instead of repeating it. Because it is a static final String set
     * from a literal, it is a compile-time constant that the compiler copies into every class that
     * reads it. After editing it, those classes must be recompiled or they keep the old text.
     * BACK, just above, follows the same rule.
     */
    public static final String HELP = "Pressed Help Line";

    /**
     * SPLASH SCREEN ACTIVITY KEYWORDS
     */
    public static final class Splash {
        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private Splash() {
        }

        //Screens
        public static final class EventAction {
            /**
             * The On and View pair recurs across most screen groups. The two strings differ only
             * in their first word, e.g. On Splash Screen versus View Splash Screen, so they are
             * two distinct action values for one screen.
             */
            public static final String ON_SCREEN_NAME = "On Splash Screen";
            public static final String VIEW_SCREEN_NAME = "View Splash Screen";

            /**
             * Private, so no class outside AnalyticsConstants can create an instance. Java's
             * private access spans the whole top-level class, so code inside AnalyticsConstants
             * still could. The other holders with a private constructor follow the same rule.
             */
            private EventAction() {
            }
        }


        //Action Labels
        public static final class EventLabel {
            /**
             * Ends in an underscore with nothing after it, so any text joined to it follows
             * directly: "Version_" + "abc" gives "Version_abc". This group has no EventCategory
             * holder, unlike Login below.
             */
            public static final String APP_VERSION = "Version_";

            private EventLabel() {
            }
        }
    }

    /**
     * LOGIN ACTIVITY KEYWORDS
     */
    public static final class Login {
        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private Login() {
        }

        //Category
        public static final class EventCategory {
            /**
             * Category value for the Login group. Login Screen carries neither the On nor the View
             * prefix used by the action strings below, so it is distinct from both of them.
             */
            public static final String SCREEN_NAME = "Login Screen";

            private EventCategory() {
            }
        }

        //Screens
        public static final class EventAction {
            public static final String ON_SCREEN_NAME = "On Login Screen";
            public static final String VIEW_SCREEN_NAME = "View Login Screen";

            private EventAction() {
            }
        }


        //Action Labels
        public static final class EventLabel {
            public static final String PRESSED_LOGIN_BUTTON = "Pressed Login Button";
            public static final String PRESS_TERMS_CONDITION ="Pressed Terms And Conditions";

            private EventLabel() {
            }
        }
    }

    /**
     * OTP ACTIVITY KEYWORDS
     */
    public static final class OTP {
        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private OTP() {
        }

        //Screens
        public static final class EventAction {
            public static final String ON_SCREEN_NAME = "On OTP Screen";
            public static final String VIEW_SCREEN_NAME = "View OTP Screen";

            private EventAction() {
            }
        }


        //Action Labels
        public static final class EventLabel {
            public static final String PRESSED_VERIFY_BUTTON = "Pressed Verify Button";
            public static final String PRESSED_RESEND_BUTTON = "Pressed resend Button";
            /**
             * Same text as the top-level BACK, but written as a separate literal rather than an
             * alias. The two compare equal today, yet editing BACK would not change this value.
             */
            public static final String PRESSED_BACK_BUTTON = "Pressed Back Button";
            /**
             * Likewise equal to HELP without referring to it. SharingCommission and many later
             * groups alias HELP instead, so only those fields follow a change to HELP.
             */
            public static final String PRESSED_HELP_BUTTON = "Pressed Help Line";

            private EventLabel() {
            }
        }
    }

    /**
     * SHARING COMMISSION KEYWORDS
     */
    public static final class SharingCommission {

        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private SharingCommission() {
        }

        //Screens
        public static final class EventAction {
            public static final String ON_SCREEN_NAME = "On SharingCommission Screen";
            public static final String VIEW_SCREEN_NAME = "View SharingCommission Screen";
            /**
             * A button press kept under EventAction rather than EventLabel in this group. Its
             * text, Pressed Accept Button, has no quote marks.
             */
            public static final String PRESSED_ACCEPT_BUTTON = "Pressed Accept Button";

            private EventAction() {
            }
        }


        //Action Labels
        public static final class EventLabel {
            public static final String PRESSED_BACK_BUTTON = "Pressed Back Button";
            /**
             * Aliases HELP, while the back label above is a literal that happens to match BACK.
             * The two fields therefore react differently if the shared constants change.
             */
            public static final String PRESSED_HELP_BUTTON = AnalyticsConstants.HELP;

            private EventLabel() {
            }
        }
    }


    /**
     * SHARE CUSTOMER PICKUP SCREEN KEYWORDS
     */
    public static final class ShareCustomerPickUpScreen {

        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private ShareCustomerPickUpScreen() {
        }

        //Screens
        public static final class EventAction {
            public static final String ON_SCREEN_NAME = "On Share Customer PickUp Screen";
            public static final String VIEW_SCREEN_NAME = "View Share Customer PickUp Screen";
            /**
             * The \" escapes store real quote marks, giving Pressed "Arrive" Button. That differs
             * from EventLabel.PRESSED_ACCEPT_BUTTON below, which reads Pressed Arrive Button
             * without quotes, so an exact match on one never hits the other.
             */
            public static final String PRESSED_ARRIVE_BUTTON = "Pressed \"Arrive\" Button";

            private EventAction() {
            }
        }


        //Action Labels
        public static final class EventLabel {
            public static final String PRESSED_BACK_BUTTON = "Pressed Back Button";
            public static final String PRESSED_HELP_BUTTON = AnalyticsConstants.HELP;
            /**
             * The value is the unquoted Pressed Arrive Button while the field name says accept, so
             * match on the text rather than the name.
             */
            public static final String PRESSED_ACCEPT_BUTTON = "Pressed Arrive Button";

            private EventLabel() {
            }
        }
    }


    /**
     * OPEN PLS KEYWORDS
     */
    public static final class OpenPLS {

        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private OpenPLS() {
        }

        //Screens
        public static final class EventAction {
            /**
             * This VIEW_SCREEN_NAME value is Open PLS Button, with neither the View prefix nor the
             * word Screen. The matching OpenDLS field reads Open DLS Screen, so the two groups do
             * not share one pattern.
             */
            public static final String VIEW_SCREEN_NAME = "Open PLS Button";
            public static final String PRESSED_OPEN_PLS_BUTTON = "Pressed Open PLS Button";

            private EventAction() {
            }
        }


        //Action Labels
        public static final class EventLabel {
            public static final String PRESSED_BACK_BUTTON = "Pressed Back Button";
            public static final String PRESSED_HELP_BUTTON = AnalyticsConstants.HELP;
            /**
             * Differs from the OpenDLS label only in the PLS/DLS token: Pressed Open PLS Share
             * Ride Button versus Pressed Open DLS Share Ride Button.
             */
            public static final String PRESSED_OPEN_SHARE_RIDE_BUTTON = "Pressed Open PLS Share Ride Button";

            private EventLabel() {
            }
        }
    }

    /**
     * OPEN DLS KEYWORDS
     */
    public static final class OpenDLS {

        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private OpenDLS() {
        }

        //Screens
        public static final class EventAction {
            public static final String VIEW_SCREEN_NAME = "Open DLS Screen";
            public static final String PRESSED_OPEN_DLS_BUTTON = "Pressed Open DLS Button";

            private EventAction() {
            }
        }


        //Action Labels
        public static final class EventLabel {
            public static final String PRESSED_BACK_BUTTON = "Pressed Back Button";
            public static final String PRESSED_HELP_BUTTON = AnalyticsConstants.HELP;
            public static final String PRESSED_OPEN_SHARE_RIDE_BUTTON = "Pressed Open DLS Share Ride Button";

            private EventLabel() {
            }
        }
    }

    /**
     * CURRENT JOB ( FINAL CONFIRM SHARE ) KEYWORDS
     */
    public static final class FinalConfirmShare {
        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private FinalConfirmShare() {
        }

        //Screens Event Actions
        public static final class EventAction {
            public static final String ON_SCREEN_NAME = "On FinalConfirmShare Screen";
            /**
             * Lacks the View prefix used by most VIEW_SCREEN_NAME values, and differs from
             * ON_SCREEN_NAME above only by the missing On.
             */
            public static final String VIEW_SCREEN_NAME = "FinalConfirmShare Screen";
            /**
             * Request For Trip Id here and Request For Generate Trip Id in
             * SELECT_OK_OPEN_SHARE_DIALOG below are different strings despite their shared opening
             * words.
             */
            public static final String REQUEST_FOR_TRIP_ID = "Request For Trip Id";
            public static final String PRESSED_CONFIRM_SHARE_RIDE_BUTTON = "Confirm Share Ride Button";
            public static final String GENERATE_TRIP_ID_DIALOG = "Generate Trip Id Dialog";
            /**
             * The OK choice is worded as a request and the cancel choice on the next line as a
             * denial. The dialog's button names appear only in the field names, not in the text.
             */
            public static final String SELECT_OK_OPEN_SHARE_DIALOG = "Request For Generate Trip Id";
            public static final String SELECT_CANCEL_OPEN_SHARE_DIALOG = "Deny For Generate Trip Id";

            private EventAction() {
            }
        }

        //Action Labels
        public static final class EventLabel {
            /**
             * This EventLabel holds only back and help. The back text is a literal equal to BACK,
             * and the help text is an alias of HELP.
             */
            public static final String PRESSED_BACK_BUTTON = "Pressed Back Button";
            public static final String PRESSED_HELP_BUTTON = AnalyticsConstants.HELP;

            private EventLabel() {
            }
        }
    }

    /**
     * CURRENT JOB KEYWORDS
     */
    public static final class CurrentJobScreen {

        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private CurrentJobScreen() {
        }

        //Category
        public static final class EventCategory {
            /**
             * This EventCategory holds more than a screen name: the three entries after it are
             * further category values.
             */
            public static final String SCREEN_NAME = "Current Ride Screen";
            /**
             * The field names keep the COMPLIENCE spelling, while the values spell Non-Compliance.
             * Non-Compliance here and Non-Compliance Alert two lines down are distinct strings, so
             * one cannot stand in for the other.
             */
            public static final String EVENT_CATEGORY_NON_COMPLIENCE  = "Non-Compliance";
            public static final String EVENT_CATEGORY_ALERT  = "Alert";
            public static final String NON_COMPLIENCE_ALERT ="Non-Compliance Alert";

            private EventCategory() {
            }
        }

        //Screens Event Actions
        public static final class EventAction {
            public static final String ON_SCREEN_NAME = "On Current Ride Screen";
            /**
             * APP_COMPLIANCE, START_JOURNEY and END_JOURNEY are short action values with no On,
             * View or Pressed wording, unlike the screen entries around them.
             */
            public static final String APP_COMPLIANCE = "App Compliance";
            public static final String START_JOURNEY = "Start Journey";
            public static final String END_JOURNEY = "End Journey";
            public static final String VIEW_SCREEN_NAME = "View Current Ride Screen";
            /**
             * HELP is aliased in both this EventAction and the EventLabel below, so both fields
             * resolve to the same text, Pressed Help Line.
             */
            public static final String PRESSED_HELP_BUTTON = AnalyticsConstants.HELP;
            public static final String LATE_POSSIBLE = "Late Possible";
            public static final String CONFIRM_LATE = "Confirmed Late";
            public static final String MISSED_ARRIVE = "Missed Customer Location Arrival";
            public static final String ARRIVE_CUSTOMER_LOCATION = "Arrived at Customer Location";
            public static final String GOING_TO_CUSTOMER_LOCATION = "Going to Customer Location";
            /**
             * Start on its own is distinct from Start Journey above, and an exact match on one
             * does not catch the other.
             */
            public  static final String START = "Start";

            private EventAction() {
            }
        }

        //Action Labels
        public static final class EventLabel {
            /**
             * Quoted labels: each \" pair wraps the button's caption, so this value reads Pressed
             * "Receive Cash" Button.
             */
            public static final String PRESSED_RECEIVE_CASH_BUTTON = "Pressed \"Receive Cash\" Button";
            public static final String PRESSED_START_BUTTON = "Pressed \"Start\" Button";
            public static final String PRESSED_COMPLETE_BUTTON = "Pressed \"Complete\" Button";
            public static final String PRESSED_PASSENGER_CALL_BUTTON = "Pressed Passenger Call Button";
            public static final String PRESSED_ARRIVE_BUTTON = "Pressed \"Arrive\" Button";
            /**
             * Here the quotes wrap the whole phrase and the value ends on the closing quote,
             * giving Pressed "Submit Button of Km Dialog" with no trailing Button word. The cancel
             * label on the next line has the same form.
             */
            public static final String PRESSED_SUBMIT_KM_DIALOG_BUTTON = "Pressed \"Submit Button of Km Dialog\"";
            public static final String PRESSED_CANCEL_KM_DIALOG_BUTTON = "Pressed \"Cancel Button of Km Dialog\"";
            public static final String PRESSED_GOING_TO_CUSTOMER_LOCATION_BUTTON = "Pressed \"Going to customer Location\" Button";
            public static final String PRESSED_HELP_BUTTON = AnalyticsConstants.HELP;
            /**
             * From here on the values are key-style names such as dco_id, reason and route_name
             * rather than sentence labels. They still share this EventLabel holder with the button
             * labels above.
             */
            public static final String DCO_ID = "dco_id";
            public static final String REASON ="reason";
            public static final String PRODUCT_TYPE= "product_type";
            public static final String ROUTE_NAME ="route_name";
            public static final String EAT_TO_CUST_LOCATION = "eat_customer";
            /**
             * Distance_Customer begins with a capital D, unlike the lowercase eat_customer just
             * above, so a case-sensitive lookup of distance_customer would not match it.
             */
            public static final String DISTANCE_TO_CUST_LOCATION ="Distance_Customer";

            private EventLabel() {
            }
        }
    }


    /**
     * FCM LISTENER SERVICE KEYWORDS
     */
    public static final class MyFcmListenerService {

        //Screens
        public static final class EventAction {
            /**
             * This group and both its holders declare no constructor, so Java gives each one a
             * public default constructor, and they can be instantiated, unlike the groups above.
             * The same holds for LocationUpdteService and RideListingFragment below.
             */
            public static final String NOTIFICATION = "Notification";
            public static final String BOOKING_ARRIVED = "Booking Arrived";
            public static final String BOOKING_ALARM_TRIGGERED = "Booking Alarm Triggered";

        }


        //Action Labels
        public static final class EventLabel {
            /**
             * ARS: ends in a colon, so appended text follows straight on: "ARS:" + "x" gives
             * "ARS:x". AutoreturnSetScreen.EventAction.ARS holds the same text as a separate
             * literal, so the two stay equal only if both are edited together.
             */
            public static final String ARS ="ARS:";

        }
    }

    /**
     * LOCATION UPDATE SERVICE KEYWORDS
     */
    public static final class LocationUpdteService {
        public static final class EventAction {
            /**
             * CURRENT_LOCATION and CITY are plain nouns, Current Location and City, with no On,
             * View or Pressed wording.
             */
            public static final String CURRENT_LOCATION = "Current Location";
            public static final String CITY = "City";
            /**
             * The field is named CITY_NOT_EXIST but the stored text is New-Detected-City, joined
             * by hyphens. Matching has to use the text.
             */
            public static final String CITY_NOT_EXIST = "New-Detected-City";
        }
    }


    /**
     * RIDE LISTING FRAGMENT KEYWORDS
     */
    public static final class RideListingFragment {

        public static final class EventAction {
            /**
             * The value ends with a space after View, so "Master Booking View " + "7" gives
             * "Master Booking View 7". An exact comparison with Master Booking View, without the
             * space, fails.
             */
            public static final String MASTER_BOOKING_VIEW = "Master Booking View " ;
            public static final String BUZZER_RING = "Buzzer Ring";
            public static final String BUZZER_DELAY = "Buzzer Delay";
            public static final String BOOKING_DETAIL_REQUEST = "Booking Details Request";


        }
    }


    /**
     * THREE SEAT SHARE RIDE KEYWORDS
     */
    public static final class ThreeSeatShareRide {
        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private ThreeSeatShareRide() {
        }

        //Category
        public static final class EventCategory {
            /**
             * The category names this screen Current Three Seat Share Ride Screen. The action
             * values below keep Current in ON_SCREEN_NAME but drop it from VIEW_SCREEN_NAME.
             */
            public static final String SCREEN_NAME = "Current Three Seat Share Ride Screen";

            private EventCategory() {
            }
        }

        //Screens Event Actions
        public static final class EventAction {
            public static final String ON_SCREEN_NAME = "On Current Three Seat Share Ride Screen";
            public static final String VIEW_SCREEN_NAME = "View Three Seat Share Ride Screen";

            private EventAction() {
            }
        }

        //Action Labels
        public static final class EventLabel {
            /**
             * These labels repeat CurrentJobScreen.EventLabel's button texts word for word, so the
             * label alone does not tell the two screens apart; the category and action values
             * above do.
             */
            public static final String PRESSED_RECEIVE_CASH_BUTTON = "Pressed \"Receive Cash\" Button";
            public static final String PRESSED_START_BUTTON = "Pressed \"Start\" Button";
            public static final String PRESSED_COMPLETE_BUTTON = "Pressed \"Complete\" Button";
            public static final String PRESSED_PASSENGER_CALL_BUTTON = "Pressed Passenger Call Button";
            public static final String PRESSED_ARRIVE_BUTTON = "Pressed \"Arrive\" Button";
            public static final String PRESSED_SUBMIT_KM_DIALOG_BUTTON = "Pressed \"Submit Button of Km Dialog\"";
            public static final String PRESSED_CANCEL_KM_DIALOG_BUTTON = "Pressed \"Cancel Button of Km Dialog\"";
            public static final String PRESSED_GOING_TO_CUSTOMER_LOCATION_BUTTON = "Pressed \"Going to customer Location\" Button";
            public static final String PRESSED_HELP_BUTTON = AnalyticsConstants.HELP;

            private EventLabel() {
            }
        }
    }

    /**
     * FIVE SEAT SHARE RIDE KEYWORDS
     */
    public static final class FiveSeatShareRide {
        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private FiveSeatShareRide() {
        }

        //Category
        public static final class EventCategory {
            public static final String SCREEN_NAME = "Current Five Seat Share Ride Screen";

            private EventCategory() {
            }
        }

        //Screens Event Actions
        public static final class EventAction {
            /**
             * Same On/View shape as the three-seat group, with Current kept only in the On value.
             */
            public static final String ON_SCREEN_NAME = "On Current Five Seat Share Ride Screen";
            public static final String VIEW_SCREEN_NAME = "View Five Seat Share Ride Screen";
            /**
             * Unlike the three-seat group, the start, complete, arrive and going presses live here
             * in EventAction and carry no quote marks. Pressed Start Button therefore differs from
             * the Pressed "Start" Button used there.
             */
            public static final String PRESSED_START_BUTTON = "Pressed Start Button";
            public static final String PRESSED_COMPLETE_BUTTON = "Pressed Complete Button";
            public static final String PRESSED_ARRIVE_BUTTON = "Pressed Arrive Button";
            public static final String PRESSED_GOING_TO_CUSTOMER_LOCATION_BUTTON = "Pressed Going to customer Location Button";
            /**
             * The text is Pressed Customer Ride Detail Button and does not mention a seat, so
             * match on the text rather than the field name.
             */
            public static final String PRESSED_SEAT_DETAIL_BUTTON = "Pressed Customer Ride Detail Button";

            private EventAction() {
            }
        }

        //Action Labels
        public static final class EventLabel {
            /**
             * The quoted receive-cash and Km dialog labels stay in EventLabel here and match the
             * three-seat and current ride texts exactly.
             */
            public static final String PRESSED_RECEIVE_CASH_BUTTON = "Pressed \"Receive Cash\" Button";
            public static final String PRESSED_PASSENGER_CALL_BUTTON = "Pressed Passenger Call Button";
            public static final String PRESSED_SUBMIT_KM_DIALOG_BUTTON = "Pressed \"Submit Button of Km Dialog\"";
            public static final String PRESSED_CANCEL_KM_DIALOG_BUTTON = "Pressed \"Cancel Button of Km Dialog\"";
            public static final String PRESSED_HELP_BUTTON = AnalyticsConstants.HELP;

            private EventLabel() {
            }
        }
    }

    /**
     * RIDE DETAIL ACTIVITY KEYWORDS
     */
    public static final class RideDetail {
        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private RideDetail() {
        }


        //Screens Event Actions
        public static final class EventAction {
            public static final String ON_SCREEN_NAME = "On Ride Detail Screen";
            public static final String VIEW_SCREEN_NAME = "View Ride Detail Screen";
            public static final String BOOKING_REQUESTED = "Booking Requested";
            /**
             * BOOKING_NA and BOOKING_NA_ON_REQUEST share the Booking NA: prefix and differ after
             * the colon and space, All Rides versus On Request. A prefix match on Booking NA:
             * catches both.
             */
            public static final String BOOKING_NA = "Booking NA: All Rides";
            public static final String BOOKING_NA_ON_REQUEST = "Booking NA: On Request";
            public static final String BOOKING_ASSIGNED = "Booking Assigned";

            private EventAction() {
            }
        }

        //Action Labels
        public static final class EventLabel {
            public static final String PRESSED_PASSENGER_CALL_BUTTON = "Pressed Passenger Call Button";
            /**
             * Accept is quoted here, giving Pressed "Accept" Button, unlike the unquoted accept
             * text in SharingCommission.
             */
            public static final String PRESSED_ACCEPT_BUTTON = "Pressed \"Accept\" Button";
            public static final String PRESSED_BACK_BUTTON = "Pressed Back Button";
            public static final String PRESSED_HELP_BUTTON = AnalyticsConstants.HELP;

            private EventLabel() {
            }
        }
    }

    /**
     * ALL RIDES ACTIVITY KEYWORDS
     */
    public static final class AllRideListing {
        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private AllRideListing() {
        }



        //Screens Event Actions
        public static final class EventAction {
            public static final String ON_SCREEN_NAME = "On All Rides Listing Screen";
            public static final String VIEW_SCREEN_NAME = "View All Rides Listing Screen";

            private EventAction() {
            }
        }

        //Action Labels
        public static final class EventLabel {
            /**
             * Same text as PastRideListing.EventLabel.PRESSED_LIST_ITEM. The two values are
             * identical, and only the group that holds the constant differs.
             */
            public static final String PRESSED_LIST_ITEM = "Pressed \"list item\"";
            public static final String PRESSED_HELP_BUTTON = AnalyticsConstants.HELP;

            private EventLabel() {
            }
        }
    }

    /**
     * ALL PAST RIDES ACTIVITY KEYWORDS
     */
    public static final class PastRideListing {
        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private PastRideListing() {
        }



        //Screens Event Actions
        public static final class EventAction {
            public static final String ON_SCREEN_NAME = "On All Past Rides Listing Screen";
            public static final String VIEW_SCREEN_NAME = "View All Past Rides Listing Screen";

            private EventAction() {
            }
        }

        //Action Labels
        public static final class EventLabel {
            /**
             * This holder has no help label, unlike AllRideListing above, and its single entry
             * equals that group's list-item text.
             */
            public static final String PRESSED_LIST_ITEM = "Pressed \"list item\"";

            private EventLabel() {
            }
        }
    }

    /**
     * PROFILE KEYWORDS
     */
    public static final class ProfileView {
        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private ProfileView() {
        }



        //Screens Event Actions
        public static final class EventAction {
            public static final String ON_SCREEN_NAME = "On Profile Screen";
            public static final String VIEW_SCREEN_NAME = "View Profile Screen";

            private EventAction() {
            }
        }

        //Action Labels
        public static final class EventLabel {

            /**
             * Declares no labels, only the private constructor, so ProfileView.EventLabel has no
             * fields to reference.
             */
            private EventLabel() {
            }
        }
    }

    /**
     * VENDOR DASHBOARD KEYWORDS
     */
    public static final class VendorDashboardScreen {
        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private VendorDashboardScreen() {
        }


        //Screens Event Actions
        public static final class EventAction {
            public static final String ON_SCREEN_NAME = "On Vendor Dashboard Screen";
            public static final String VIEW_SCREEN_NAME = "View Vendor Dashboard Screen";

            private EventAction() {
            }
        }

        //Action Labels
        public static final class EventLabel {
            /**
             * The transaction history, pay commission and about us texts in this holder equal
             * DashboardScreen's PRESSED_TRANSACTION_HISTORY_MENU, PRESSED_PAY_COMMISSION_MENU and
             * PRESSED_ABOUT_US_MENU. The strings alone do not separate vendor menus from dashboard
             * menus.
             */
            public static final String PRESSED_TRANSACTION_HISTORY_MENU = "Pressed Transaction History Menu";
            public static final String PRESSED_PAY_COMMISSION_MENU = "Pressed Pay Commission Menu";
            /**
             * Duty In Progress has no hyphen here, while the duty screens below write In-Progress.
             */
            public static final String PRESSED_DUTY_IN_MENU = "Pressed Duty In Progress Menu";
            /**
             * Holds Pressed All Booking List Menu, the same text as DashboardScreen's
             * PRESSED_ALL_BOOKINGS_MENU, even though the field names differ by an S.
             */
            public static final String PRESSED_ALL_BOOKING_MENU = "Pressed All Booking List Menu";
            public static final String PRESSED_ABOUT_US_MENU = "Pressed About Us Menu";

            private EventLabel() {
            }
        }
    }

    /***
     * ALL BOOKING LIST KEYWORDS
     */
    public static final class VendorAllBookingListScreen {
        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private VendorAllBookingListScreen() {
        }

        //Screens Event Actions
        public static final class EventAction {
            public static final String ON_SCREEN_NAME = "On All Booking List Screen";
            public static final String VIEW_SCREEN_NAME = "View All Booking List Screen";

            private EventAction() {
            }
        }

        //Action Labels
        public static final class EventLabel {
            /**
             * Pressed Booking List Item is also TransactionHistoryScreen's list-item text, so the
             * two screens share this label value.
             */
            public static final String PRESSED_LIST_ITEM = "Pressed Booking List Item";
            public static final String PRESSED_HELP_BUTTON = AnalyticsConstants.HELP;

            private EventLabel() {
            }
        }
    }

    /***
     * ALL BOOKING RIDE DETAIL KEYWORDS
     */
    public static final class VendorAllBookingRideDetailScreen {
        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private VendorAllBookingRideDetailScreen() {
        }

        //Screens Event Actions
        public static final class EventAction {
            public static final String ON_SCREEN_NAME = "On All Booking Detail Screen";
            public static final String VIEW_SCREEN_NAME = "View All Booking Detail Screen";

            private EventAction() {
            }
        }

        //Action Labels
        public static final class EventLabel {
            /**
             * Has no quote marks and no Button word, Pressed Request for Booking, unlike the
             * quoted form in TransactionHistoryRideDetail.
             */
            public static final String PRESSED_REQUEST_FOR_BOOKING_BUTTON = "Pressed Request for Booking";
            /**
             * Aliases BACK, so this label follows a change to the shared back text, unlike the
             * literal back labels in earlier groups.
             */
            public static final String PRESSED_BACK_BUTTON = AnalyticsConstants.BACK;
            public static final String PRESSED_HELP_BUTTON = AnalyticsConstants.HELP;

            private EventLabel() {
            }
        }
    }

    /***
     * ASSIGN DRIVER CAR KEYWORDS
     */
    public static final class VendorAssignDriverCarScreen {
        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private VendorAssignDriverCarScreen() {
        }

        //Screens Event Actions
        public static final class EventAction {
            /**
             * These action values name the screen Assign Driver and Car, with no Screen word.
             */
            public static final String ON_SCREEN_NAME = "On Assign Driver and Car";
            public static final String VIEW_SCREEN_NAME = "View Assign Driver and Car";

            private EventAction() {
            }
        }

        //Action Labels
        public static final class EventLabel {
            public static final String PRESSED_SELECT_DRIVER_BUTTON = "Pressed Select Driver Drop-Down";
            public static final String PRESSED_SELECT_CAR_BUTTON = "Pressed Select Car Drop-Down";
            public static final String PRESSED_SUBMIT_FOR_APPROVAL_BUTTON = "Pressed Submit for Approval";
            public static final String PRESSED_BACK_BUTTON = AnalyticsConstants.BACK;
            public static final String PRESSED_HELP_BUTTON = AnalyticsConstants.HELP;
            /**
             * ACCEPT and CANCEL are upper case inside the text, as in Pressed ACCEPT in pop-up
             * message. Case-sensitive matching has to keep that.
             */
            public static final String PRESSED_ACCEPT_BUTTON = "Pressed ACCEPT in pop-up message";
            public static final String PRESSED_CANCEL_BUTTON = "Pressed CANCEL in pop-up message";

            private EventLabel() {
            }
        }
    }

    /***
     *DUTY IN PROGRESS LIST KEYWORDS
     */
    public static final class VendorDutyInProgressListScreen {
        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private VendorDutyInProgressListScreen() {
        }

        //Screens Event Actions
        public static final class EventAction {
            public static final String ON_SCREEN_NAME = "On Duty In-Progress List Screen";
            public static final String VIEW_SCREEN_NAME = "View Duty In-Progress List Screen";

            private EventAction() {
            }
        }

        //Action Labels
        public static final class EventLabel {
            /**
             * In-Progress is hyphenated, in line with the action values above and unlike the
             * vendor dashboard's Duty In Progress menu text.
             */
            public static final String PRESSED_LIST_ITEM = "Pressed In-Progress Booking List Item";
            public static final String PRESSED_HELP_BUTTON = AnalyticsConstants.HELP;

            private EventLabel() {
            }
        }
    }

    /***
     *DUTY IN PROGRESS BOOKING DETAIL KEYWORDS
     */
    public static final class VendorDutyInProgressRideDetailScreen {
        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private VendorDutyInProgressRideDetailScreen() {
        }

        //Screens Event Actions
        public static final class EventAction {
            public static final String ON_SCREEN_NAME = "On Duty In-Progress Booking Detail Screen";
            public static final String VIEW_SCREEN_NAME = "View Duty In-Progress Booking Detail Screen";

            private EventAction() {
            }
        }

        //Action Labels
        public static final class EventLabel {
            public static final String PRESSED_BACK_BUTTON = "Pressed Back Button";
            public static final String PRESSED_HELP_BUTTON = AnalyticsConstants.HELP;
            /**
             * Pressed Driver Call Button is shared word for word with
             * VendorPendingForApprovalScreen's call label.
             */
            public static final String PRESSED_DRIVER_CALL_BUTTON = "Pressed Driver Call Button";

            private EventLabel() {
            }
        }
    }

    /***
     * PENDING FOR APPROVAL KEYWORDS
     */
    public static final class VendorPendingForApprovalScreen {
        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private VendorPendingForApprovalScreen() {
        }

        //Screens Event Actions
        public static final class EventAction {
            /**
             * Screen is lower case at the end of both values in this group, unlike the capitalised
             * Screen in most others.
             */
            public static final String ON_SCREEN_NAME = "On Pending for Approval screen";
            public static final String VIEW_SCREEN_NAME = "View Pending for Approval screen";

            private EventAction() {
            }
        }

        //Action Labels
        public static final class EventLabel {
            public static final String PRESSED_DRIVER_CALL_BUTTON = "Pressed Driver Call Button";
            public static final String PRESSED_HELP_BUTTON = AnalyticsConstants.HELP;

            private EventLabel() {
            }
        }
    }

    /***
     * TRANSACTION HISTORY LIST KEYWORDS
     */
    public static final class TransactionHistoryScreen {
        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private TransactionHistoryScreen() {
        }

        //Screens Event Actions
        public static final class EventAction {
            public static final String ON_SCREEN_NAME = "On Transaction History screen";
            public static final String VIEW_SCREEN_NAME = "View Transaction History screen";

            private EventAction() {
            }
        }

        //Action Labels
        public static final class EventLabel {
            /**
             * Same list-item text as VendorAllBookingListScreen. PRESSED_PAY_COMMISSION_BUTTON
             * below also equals RejectedPaymentHistoryScreen's value, Pressed Pay Commission.
             */
            public static final String PRESSED_LIST_ITEM = "Pressed Booking List Item";
            public static final String PRESSED_HELP_BUTTON = AnalyticsConstants.HELP;
            public static final String PRESSED_PAY_COMMISSION_BUTTON = "Pressed Pay Commission";
            /**
             * The text says Reject, not Rejected, giving Pressed Reject Payment History. This
             * matches the word used in RejectedPaymentHistoryScreen's action values.
             */
            public static final String PRESSED_REJECTED_PAYMENT_BUTTON = "Pressed Reject Payment History";

            private EventLabel() {
            }
        }
    }

    /***
     * REJECT PAYMENT HISTORY LIST KEYWORDS
     */
    public static final class RejectedPaymentHistoryScreen {
        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private RejectedPaymentHistoryScreen() {
        }

        //Screens Event Actions
        public static final class EventAction {
            public static final String ON_SCREEN_NAME = "On Reject Payment History Screen";
            public static final String VIEW_SCREEN_NAME = "View Reject Payment History Screen";

            private EventAction() {
            }
        }

        //Action Labels
        public static final class EventLabel {
            /**
             * Back and help are literals here. Both equal BACK and HELP today but do not follow
             * edits to them.
             */
            public static final String PRESSED_BACK_BUTTON = "Pressed Back Button";
            public static final String PRESSED_HELP_BUTTON = "Pressed Help Line";
            public static final String PRESSED_PAY_COMMISSION_BUTTON = "Pressed Pay Commission";

            private EventLabel() {
            }
        }
    }

    /***
     * TRANSACTION HISTORY RIDE DETAIL KEYWORDS
     */
    public static final class TransactionHistoryRideDetail {
        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private TransactionHistoryRideDetail() {
        }

        //Screens Event Actions
        public static final class EventAction {
            public static final String ON_SCREEN_NAME = "On Transaction History Ride Detail Screen";
            public static final String VIEW_SCREEN_NAME = "View Transaction History Ride Detail Screen";

            private EventAction() {
            }
        }

        //Action Labels
        public static final class EventLabel {
            /**
             * The escaped quotes make this Pressed "Request for Booking" Button, a different
             * string from the unquoted VendorAllBookingRideDetailScreen label.
             */
            public static final String PRESSED_REQUEST_FOR_BOOKING_BUTTON = "Pressed \"Request for Booking\" Button";
            public static final String PRESSED_BACK_BUTTON = AnalyticsConstants.BACK;
            public static final String PRESSED_HELP_BUTTON = AnalyticsConstants.HELP;
            public static final String PRESSED_PASSENGER_CALL_BUTTON = "Pressed Passenger Call Button";

            private EventLabel() {
            }
        }
    }

    /***
     * DASHBOARD KEYWORDS
     */
    public static final class DashboardScreen {
        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private DashboardScreen() {
        }

        //Screens Event Actions
        public static final class EventAction {
            public static final String ON_SCREEN_NAME = "On Dashboard Screen";
            public static final String VIEW_SCREEN_NAME = "View Dashboard Screen";

            private EventAction() {
            }
        }

        //Action Labels
        public static final class EventLabel {
            public static final String PRESSED_TRANSACTION_HISTORY_MENU = "Pressed Transaction History Menu";
            public static final String PRESSED_PAY_COMMISSION_MENU = "Pressed Pay Commission Menu";
            /**
             * Holds Pressed All Booking List Menu. This field's name says BOOKINGS while the
             * vendor group's says BOOKING, but the values are identical.
             */
            public static final String PRESSED_ALL_BOOKINGS_MENU = "Pressed All Booking List Menu";
            public static final String PRESSED_MY_PAST_MENU = "Pressed My Past Menu";
            public static final String PRESSED_PERFORMANCE_MENU = "Pressed Performance Menu";
            public static final String PRESSED_PROFILE_MENU = "Pressed Profile Menu";
            public static final String PRESSED_ABOUT_US_MENU = "Pressed About Us Menu";
            public static final String PRESSED_SHARING_MENU = "Pressed Open Sharing Menu";

            private EventLabel() {
            }
        }
    }

    /***
     * PAYMENT MODE SELECTION KEYWORDS
     */
    public static final class PaymentModeSelectionScreen {
        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private PaymentModeSelectionScreen() {
        }

        //Screens Event Actions
        public static final class EventAction {
            public static final String ON_SCREEN_NAME = "On Pay Commission \u2013 Select Payment Screen";
            public static final String VIEW_SCREEN_NAME = "View Pay Commission \u2013 Select Payment Screen";

            private EventAction() {
            }
        }

        //Action Labels
        public static final class EventLabel {
            /**
             * Pressed Cash and Pressed NEFT are bare labels with no Button word, whatever the
             * field names say.
             */
            public static final String PRESSED_CASH_BUTTON = "Pressed Cash";
            public static final String PRESSED_NEFT_BUTTON = "Pressed NEFT";
            public static final String PRESSED_BACK_BUTTON = AnalyticsConstants.BACK;
            public static final String PRESSED_HELP_BUTTON = AnalyticsConstants.HELP;

            private EventLabel() {
            }
        }
    }

    /***
     * PAY COMMISSION KEYWORDS
     */
    public static final class PayCommissionScreen {
        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private PayCommissionScreen() {
        }

        //Screens Event Actions Pay Umoney
        public static final class EventActionPayUMoney {
            public static final String ON_SCREEN_NAME = "On Pay Commission - PayUMoney Screen";
            public static final String VIEW_SCREEN_NAME = "View Pay Commission - PayUMoney Screen";

            private EventActionPayUMoney() {
            }
        }

        //Screens Event Actions Paytm
        public static final class EventActionPaytm {
            public static final String ON_SCREEN_NAME = "On Pay Commission \u2013 Paytm Screen";
            public static final String VIEW_SCREEN_NAME = "View Pay Commission \u2013 Paytm Screen";

            private EventActionPaytm() {
            }
        }

        //Screens Event Actions NetBanking
        public static final class EventActionNetBanking {
            public static final String ON_SCREEN_NAME = "On Pay Commission - Net Banking Screen";
            public static final String VIEW_SCREEN_NAME = "View Pay Commission - Net Banking Screen";

            private EventActionNetBanking() {
            }
        }

        //Screens Event Actions CreditDebit
        public static final class EventActionCreditDebit {
            /**
             * The On value has two spaces after the en dash and the View value has one, so these
             * two differ by more than their first word.
             */
            public static final String ON_SCREEN_NAME = "On Pay Commission \u2013  Credit/Debit Card Screen";
            public static final String VIEW_SCREEN_NAME = "View Pay Commission \u2013 Credit/Debit Card Screen";

            private EventActionCreditDebit() {
            }
        }

        //Screens Event Actions NEFT
        public static final class EventActionNEFT {
            public static final String ON_SCREEN_NAME = "On Pay Commission \u2013 NEFT Screen";
            public static final String VIEW_SCREEN_NAME = "View Pay Commission \u2013 NEFT Screen";

            private EventActionNEFT() {
            }
        }

        //Screens Event Actions Cash
        public static final class EventActionCash {
            public static final String ON_SCREEN_NAME = "On Pay Commission \u2013 Cash Screen";
            public static final String VIEW_SCREEN_NAME = "View Pay Commission \u2013 Cash Screen";

            private EventActionCash() {
            }
        }

        //Action Labels
        public static final class EventLabel {
            /**
             * These two alias BACK and HELP, so they follow the shared texts. The remaining labels
             * in this holder are literals.
             */
            public static final String PRESSED_BACK_BUTTON = AnalyticsConstants.BACK;
            public static final String PRESSED_HELP_BUTTON = AnalyticsConstants.HELP;
            public static final String PRESSED_SELECT_BANK_NAME_BUTTON = "Pressed Select Bank Name";
            public static final String PRESSED_TRANSACTION_DATE_BUTTON = "Pressed Transaction Date";
            public static final String PRESSED_UPLOAD_IMAGE_BUTTON = "Pressed Upload Image Button";
            public static final String PRESSED_SUBMIT_BUTTON = "Pressed Submit Button";

            private EventLabel() {
            }
        }
    }

    /***
     * ABOUT US KEYWORDS
     */
    public static final class AboutUsScreen {
        /**
         * This constructor had intentionally made private, to prevent
         * the initialisation of class
         */
        private AboutUsScreen() {
        }

        //Screens Event Actions
        public static final class EventAction {
            public static final String ON_SCREEN_NAME = "On About Us Screen";
            public static final String VIEW_SCREEN_NAME = "View About Us Screen";

            private EventAction() {
            }
        }

        //Action Labels
        public static final class EventLabel {
            public static final String PRESSED_HELP_BUTTON = AnalyticsConstants.HELP;

            private EventLabel() {
            }
        }
    }

    /**
     * AUTO RETURN KEYWORDS
     */
    public static final class AutoreturnSetScreen {

        //Screens Event Actions
        public static final class EventAction {
            /**
             * Neither this group nor this EventAction declares a constructor, so both get Java's
             * public default one; EventLabel below is the only holder here with a private
             * constructor. VIEW_SCREEN_NAME comes before ON_SCREEN_NAME, which has no effect on
             * the compile-time constant values.
             */
            public static final String VIEW_SCREEN_NAME = "View Automatic Return-set screen";
            public static final String ON_SCREEN_NAME = "On Automatic Return-set Screen";
            /**
             * ON_SCREEN_POPUP names a pop-up rather than a screen, and shares the On Automatic
             * Return-set stem with ON_SCREEN_NAME.
             */
            public static final String ON_SCREEN_POPUP = "On Automatic Return-set pop-up";
            /**
             * Same ARS: text as MyFcmListenerService.EventLabel.ARS, but held in EventAction here;
             * the two are separate literals.
             */
            public static final String ARS = "ARS:";
        }


        //Action Labels
        public static final class EventLabel {
            public static final String PRESSED_REJECT_BUTTON = "Pressed Reject button";
            public static final String PRESSED_ACCEPT_BUTTON = "Pressed Accept button";
            public static final String PRESSED_CANCEL_BUTTON = "Pressed Cancel button";
            public static final String PRESSED_CONFIRM_BUTTON = "Pressed Confirm button";
            public static final String PRESSED_HELP_BUTTON = AnalyticsConstants.HELP;
            /**
             * Prefix labels ending in a colon: joining a value gives, e.g., "REJECTED:" + "x" =
             * "REJECTED:x". REJECTED: is all upper case while Accepted: and the ones below are
             * not, so keep the case when matching.
             */
            public static final String REJECTED = "REJECTED:";
            public static final String ACCEPTED = "Accepted:";
            public static final String PRE_BOOKING_ID = "Previous Booking ID:";
            public static final String INITIATED = "Initiated:";
            public static final String ASSIGNED_TO_OTHER = "Assigned to Another:";
            /**
             * WAITING_TIME holds Wait Time:, so the field and the value use different words.
             */
            public static final String WAITING_TIME = "Wait Time:";
            public static final String REQUEST_YES = "Request Yes:";
            /**
             * STARTRINGING and ENDRING hold Start Ring: and End Ring:, a pair that differs only in
             * the first word.
             */
            public static final String STARTRINGING = "Start Ring:";
            public static final String ENDRING = "End Ring:";

            private EventLabel() {
            }
        }

    }
}
