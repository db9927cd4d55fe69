/*
 * Tests payment screens of the driver app under Robolectric against a stub backend: transaction
 * history and its rejected payments, leaving those lists before their replies arrive, paying
 * through a UPI app found on the device, an urgent payment request and the payout limit. Each test
 * first calls signIn, which sets the shared runner and driver fields, then seeds the backend's
 * payment data. It opens a screen either through the dashboard drawer or by starting it directly,
 * and checks screen texts and what the backend recorded. Every test stops the backend at its end.
 */
package com.teltanor.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltanor.driver.dashboardModule.activities.DashBoardActivity;
import com.teltanor.driver.paymentModule.activities.PaymentModeActivity;
import com.teltanor.driver.paymentModule.activities.UrgentPaymentRequestActivity;
import com.teltanor.driver.profileModule.activity.DCOPayOutLimitActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stub.Backend;
import stub.Payments;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * Set by signIn at the start of each test; text reads the current screen through it.
     */
    private AppRunner runner;
    private Backend.Driver driver;

    /**
     * Creates a fresh runner and backend and signs in a new driver; it must run before anything
     * else touches runner or driver.
     */
    private void signIn() throws Exception {
        runner = new AppRunner();
        driver = runner.backend.addDriver("9876543210");
        runner.signIn(driver, 1);
    }

    @Test
    public void transactionHistoryListsTheDriversTransactionsOpensOneAndListsRejectedPayments() throws Exception {
        signIn();
        Payments.Transaction trip = new Payments.Transaction();
        trip.driverId = driver.id;
        trip.date = "2024-03-05 14:30:00";
        trip.tripType = 1;
        trip.bookId = 5001;
        trip.pickupCity = "Pune";
        trip.dropOffCity = "Mumbai";
        // Total and cash are both 3000 and the commission 450; the list is expected to show that
        // commission negated, as ₹ -450.
        trip.total = 3000;
        trip.cash = 3000;
        trip.commission = 450;
        runner.backend.payments.transactions.add(trip);
        Payments.RejectedPayment rejected = new Payments.RejectedPayment();
        rejected.driverId = driver.id;
        rejected.date = "2024-03-06 10:00:00";
        rejected.payable = 300;
        rejected.reason = "Reference number not found";
        runner.backend.payments.rejectedPayments.add(rejected);

        runner.launch();
        runner.runUntilScreen(DashBoardActivity.class, 30000);
        runner.click(R.id.nav_drawer_lin_transaction_history);
        // The list is expected to label tripType 1 as ONEWAY and split the two cities over two
        // lines.
        runner.runUntil(() -> runner.texts().contains("ONEWAY"), 10000);
        assertTrue(runner.texts().contains("Pune \nto Mumbai"));
        assertTrue(runner.texts().contains("₹ -450"));

        RecyclerView list = runner.current.findViewById(R.id.fragment_transaction_history_rv);
        // Clicks the mainLayout inside the first row to open that transaction's detail, which
        // shows the cash amount and the stored timestamp as day, month and 12-hour time.
        list.getChildAt(0).findViewById(R.id.mainLayout).performClick();
        runner.runUntil(() -> runner.texts().contains("CASH 3000"), 10000);
        assertTrue(runner.texts().contains("05 Mar | 02:30 PM"));

        // Back returns to the history list, where the rejected-payments link is then clicked.
        runner.current.onBackPressed();
        runner.click(R.id.fragment_transaction_history_tv_rejected_payment_history);
        runner.runUntil(() -> runner.texts().contains("Reference number not found"), 10000);
        // The rejected payable of 300 is shown negated, as ₹ -300.
        assertTrue(runner.texts().contains("₹ -300"));
        runner.backend.stop();
    }

    @Test
    public void leavingTheTransactionHistoryBeforeItsReplyArrivesKeepsTheAppRunning() throws Exception {
        signIn();
        runner.launch();
        runner.runUntilScreen(DashBoardActivity.class, 30000);
        FragmentManager fragments = ((DashBoardActivity) runner.current).getSupportFragmentManager();

        runner.click(R.id.nav_drawer_lin_transaction_history);
        // Runs the pending transaction now so the history fragment can be looked up under its tag,
        // "transaction".
        fragments.executePendingTransactions();
        Fragment history = fragments.findFragmentByTag("transaction");
        // The driver goes home before the main looper has run again, so before the reply is delivered.
        runner.click(R.id.nav_drawer_lin_home);
        fragments.executePendingTransactions();
        // The precondition this test rests on: the history fragment is already detached while its
        // request is still outstanding.
        assertFalse(history.isAdded());

        // Waits until the backend has recorded the transactionHistory request, then lets 2000 ms
        // more pass with a condition that never holds, so the reply reaches the detached fragment;
        // the app must still be on the dashboard afterwards.
        runner.runUntil(() -> runner.backend.requests.containsKey("transactionHistory"), 10000);
        runner.runUntil(() -> false, 2000);
        assertTrue(runner.current instanceof DashBoardActivity);
        runner.backend.stop();
    }

    @Test
    public void leavingTheRejectedPaymentsBeforeTheirRefusalArrivesKeepsTheAppRunning() throws Exception {
        signIn();
        runner.launch();
        runner.runUntilScreen(DashBoardActivity.class, 30000);
        FragmentManager fragments = ((DashBoardActivity) runner.current).getSupportFragmentManager();
        runner.click(R.id.nav_drawer_lin_transaction_history);
        // The history list must have its answer first, so that the rejected-payments link is there
        // to click.
        runner.runUntilAnswered("transactionHistory", 10000);
        // Replaces the backend's handler for rejectedPaymentHistory with a refusal, status 0 plus
        // a message, so the detached fragment receives a failure rather than data.
        runner.backend.route("rejectedPaymentHistory", p -> new Backend.Json().with("status", 0).with("message", "Try again later"));

        runner.click(R.id.fragment_transaction_history_tv_rejected_payment_history);
        fragments.executePendingTransactions();
        // The rejected-payments fragment is whatever now sits in the container.
        Fragment rejected = fragments.findFragmentById(R.id.container);
        // Back before the main looper has run again, so before the refusal is delivered.
        fragments.popBackStackImmediate();
        assertFalse(rejected.isAdded());

        // Same waiting pattern as the history case: first the request must reach the backend, then
        // 2000 ms pass for the refusal to be delivered.
        runner.runUntil(() -> runner.backend.requests.containsKey("rejectedPaymentHistory"), 10000);
        runner.runUntil(() -> false, 2000);
        assertTrue(runner.current instanceof DashBoardActivity);
        runner.backend.stop();
    }

    @Test
    public void paymentModeOffersTheBackendsModesAndTheDevicesUpiAppsAndAPaymentStaysUnpaid() throws Exception {
        signIn();
        Payments.Transaction trip = new Payments.Transaction();
        trip.driverId = driver.id;
        trip.date = "2024-03-05 14:30:00";
        trip.tripType = 1;
        trip.total = 2000;
        trip.cash = 2000;
        trip.commission = 300;
        runner.backend.payments.transactions.add(trip);
        // Registers a device activity in an arbitrary package with an ACTION_VIEW filter for the
        // upi scheme and the label Pay App, so a query for UPI handlers on this device finds it.
        ComponentName upiApp = new ComponentName("in.example.upipay", "in.example.upipay.PayActivity");
        shadowOf(runner.app.getPackageManager()).addActivityIfNotPresent(upiApp);
        IntentFilter upi = new IntentFilter(Intent.ACTION_VIEW);
        upi.addDataScheme("upi");
        shadowOf(runner.app.getPackageManager()).addIntentFilterForActivity(upiApp, upi);
        shadowOf(runner.app.getPackageManager()).getInternalMutablePackageInfo("in.example.upipay").applicationInfo.nonLocalizedLabel = "Pay App";

        runner.start(new Intent(runner.app, PaymentModeActivity.class).putExtra("from", "Other"));
        runner.runUntil(() -> runner.texts().contains("Credit Card"), 10000);
        // The seeded trip's commission of 300 is the amount shown on the screen and later sent
        // with the order.
        assertTrue(runner.texts().contains("₹ 300"));
        assertTrue(runner.texts().containsAll(List.of("Credit Card", "Pay App")));
        // Four entries are expected in the payment list, among them the backend's Credit Card and
        // the device's Pay App.
        assertEquals(4, ((RecyclerView) runner.current.findViewById(R.id.activity_payment_selection_list)).getAdapter().getItemCount());

        runner.current.findViewById(R.id.row_item_upi).performClick();
        Activity payment = runner.current;
        // Peeks rather than takes, so the for-result intent stays queued while its target package
        // is checked.
        runner.runUntil(() -> shadowOf(payment).peekNextStartedActivityForResult() != null, 10000);
        ShadowActivity.IntentForResult upiPayment = shadowOf(payment).peekNextStartedActivityForResult();
        assertEquals("in.example.upipay", upiPayment.intent.getPackage());
        // The device's UPI app hands control back; whether money moved is the backend's answer.
        shadowOf(payment).receiveResult(upiPayment.intent, Activity.RESULT_CANCELED, null);
        runner.runUntil(() -> "Payment not received".equals(ShadowToast.getTextOfLatestToast()), 10000);

        assertEquals("Payment not received", ShadowToast.getTextOfLatestToast());
        // Only the first order in the backend is read; it must carry the 300 due, the UPI mode and
        // paid still false.
        Payments.Order order = runner.backend.payments.orders.values().iterator().next();
        assertEquals(300, order.amount, 0);
        assertEquals("UPI", order.paymentMode);
        assertFalse(order.paid);
        runner.backend.stop();
    }

    @Test
    public void urgentPaymentRequestSendsItsAmountAndTypeToTheBackend() throws Exception {
        signIn();
        runner.launch();
        runner.runUntilScreen(DashBoardActivity.class, 30000);
        // The drawer item starts hidden, and nothing in the code shows it.
        runner.click(R.id.nav_drawer_urgent_payment);
        runner.runUntilScreen(UrgentPaymentRequestActivity.class, 10000);
        runner.type(R.id.pay_edt_amount, "1500");
        // Choosing the instant option is expected to send paymentType "Instant".
        runner.click(R.id.rdInstant);
        runner.click(R.id.pay_commission_btn_submit);
        // Waits for both the backend to hold a request and the screen to be finishing; the request
        // fields and the toast are checked after.
        runner.runUntil(() -> !runner.backend.payments.urgentRequests.isEmpty() && runner.current.isFinishing(), 10000);

        Payments.UrgentRequest request = runner.backend.payments.urgentRequests.get(0);
        assertEquals(driver.id, request.driverId);
        assertEquals(1500, request.amount, 0);
        assertEquals("Instant", request.paymentType);
        assertEquals("Your urgent payment request has been sent", ShadowToast.getTextOfLatestToast());
        runner.backend.stop();
    }

    @Test
    public void payoutLimitScreenShowsTheBackendsLimit() throws Exception {
        signIn();
        // The limit is stored as the double 5000.0 and the screen must show it as 5000, with no
        // fraction.
        runner.backend.payments.payoutLimits.put(driver.id, 5000.0);
        runner.start(new Intent(runner.app, DCOPayOutLimitActivity.class));
        runner.runUntil(() -> text(R.id.edt_current_payout_limit).equals("5000"), 10000);
        assertEquals("5000", text(R.id.edt_current_payout_limit));
        runner.backend.stop();
    }

    /**
     * Text of the TextView with that id on the current screen.
     */
    private String text(int id) {
        return ((TextView) runner.current.findViewById(id)).getText().toString();
    }
}
