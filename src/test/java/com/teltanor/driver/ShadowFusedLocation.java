/*
 * Robolectric shadows that route the app's fused location calls to Robolectric's LocationManager
 * and let a location-enabled GoogleApiClient connect without Play services. The Builder shadow
 * forwards each call to the real builder. Once LocationServices.API has been added, it builds a
 * Client that posts onConnected to the main looper. Each location request registers a GPS listener
 * per callback in a static map; removeLocationUpdates reads that map and the resetter clears it.
 * Every fix simulated on the LocationManager reaches the callback as a one-item LocationResult.
 */
package com.teltanor.driver;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.robolectric.util.reflector.Reflector.reflector;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The device's fused location provider (the FusedLocationApi that the app uses through a
 * GoogleApiClient), fed by the device's GPS: Robolectric's LocationManager. A test hands over a fix
 * as the device would, with shadowOf(locationManager).simulateLocation(location).
 */
@Implements(className = "com.google.android.gms.internal.location.zzau")
public class ShadowFusedLocation {

    private static final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    @Resetter
    public static void reset() {
        listeners.clear();
    }

    private static LocationManager gps() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    @Implementation
    protected PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationCallback callback, Looper looper) {
        // Each GPS fix becomes a one-location LocationResult for the app's callback.
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(List.of(location)));
        listeners.put(callback, listener);
        // Zero time and distance thresholds pass on every simulated fix, delivered on the main
        // looper whatever looper the app gave.
        gps().requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener, Looper.getMainLooper());
        return null;
    }

    @Implementation
    protected PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationCallback callback) {
        // A callback never registered, or already removed, finds no listener and is ignored.
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            gps().removeUpdates(listener);
        }
        return null;
    }

    @Implementation
    protected Location getLastLocation(GoogleApiClient client) {
        // The fix last simulated on the GPS provider, or null until there has been one.
        return gps().getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    /** Play services connect a location client at once on the device. */
    @Implements(GoogleApiClient.Builder.class)
    public static class Builder {
        @RealObject
        private GoogleApiClient.Builder real;
        private final List<GoogleApiClient.ConnectionCallbacks> callbacks = new ArrayList<>();
        private boolean location;

        @Implementation
        protected GoogleApiClient.Builder addApi(Api<? extends Api.ApiOptions.NotRequiredOptions> api) {
            // The |= keeps the flag set once the location API has been added, whatever APIs
            // follow.
            location |= api == LocationServices.API;
            // The reflector calls the builder's own method; calling real.addApi directly would
            // come back into this shadow.
            return reflector(BuilderReflector.class, real).addApi(api);
        }

        @Implementation
        protected GoogleApiClient.Builder addConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callback) {
            callbacks.add(callback);
            return reflector(BuilderReflector.class, real).addConnectionCallbacks(callback);
        }

        @Implementation
        protected GoogleApiClient build() {
            // Only a builder that added LocationServices.API gets the Client, which receives the
            // callbacks collected here.
            return location ? new Client(callbacks) : reflector(BuilderReflector.class, real).build();
        }
    }

    @ForType(GoogleApiClient.Builder.class)
    interface BuilderReflector {
        @Direct
        GoogleApiClient.Builder addApi(Api<? extends Api.ApiOptions.NotRequiredOptions> api);

        @Direct
        GoogleApiClient.Builder addConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callback);

        @Direct
        GoogleApiClient build();
    }

    static class Client extends GoogleApiClient {
        private final List<ConnectionCallbacks> callbacks;
        private boolean connected;

        Client(List<ConnectionCallbacks> callbacks) {
            // Copied, so callbacks added to the builder later do not reach this client.
            this.callbacks = new ArrayList<>(callbacks);
        }

        @Override
        public void connect() {
            // Posting makes onConnected run after connect returns, once the main looper runs; the
            // flag stops a second connect before disconnect from calling the callbacks again.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!connected) {
                    connected = true;
                    for (ConnectionCallbacks c : callbacks) {
                        c.onConnected(null);
                    }
                }
            });
        }

        @Override
        public Looper getLooper() {
            return Looper.getMainLooper();
        }

        @Override
        public void disconnect() {
            // Only clears the flag; no callback is told.
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public void reconnect() {
            // Clearing the flag first lets connect call the callbacks again.
            disconnect();
            connect();
        }

        @Override
        public ConnectionResult blockingConnect() {
            // Connects at once without calling any callback.
            connected = true;
            return new ConnectionResult(ConnectionResult.SUCCESS);
        }

        @Override
        public ConnectionResult blockingConnect(long time, TimeUnit unit) {
            // The time limit is ignored.
            return blockingConnect();
        }

        @Override
        public ConnectionResult getConnectionResult(Api<?> api) {
            // Reports success for any API, connected or not.
            return new ConnectionResult(ConnectionResult.SUCCESS);
        }

        @Override
        public PendingResult<Status> clearDefaultAccountAndReconnect() {
            return null;
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public void registerConnectionCallbacks(ConnectionCallbacks callback) {
            callbacks.add(callback);
        }

        @Override
        public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
        }

        @Override
        public void stopAutoManage(FragmentActivity activity) {
        }

        @Override
        public void unregisterConnectionCallbacks(ConnectionCallbacks callback) {
            callbacks.remove(callback);
        }

        @Override
        public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
        }

        @Override
        public boolean hasConnectedApi(Api<?> api) {
            // True for any API while connected.
            return connected;
        }

        @Override
        public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callback) {
            return callbacks.contains(callback);
        }

        @Override
        public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
            return false;
        }
    }
}
