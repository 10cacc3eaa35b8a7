// Stand-in for the Google / Huawei map renderer (it needs Google Play services or HMS and a GPU
// surface, which the JVM host lacks): a plain TextView that keeps the markers put on it and lists
// them, one line each, with the camera position the screen moved to.
package mapstandin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MarkerMapView extends TextView {

    /** One marker: its position and the title shown for it. */
    public static final class Marker {
        public final double lat;
        public final double lon;
        public final String title;

        public Marker(double lat, double lon, String title) {
            this.lat = lat;
            this.lon = lon;
            this.title = title;
        }
    }

    private final List<Marker> markers = new ArrayList<>();
    private double cameraLat;
    private double cameraLon;

    public MarkerMapView(Context context) {
        super(context);
    }

    public MarkerMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addMarker(double lat, double lon, String title) {
        markers.add(new Marker(lat, lon, title));
        render();
    }

    public void clearMarkers() {
        markers.clear();
        render();
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public void moveCamera(double lat, double lon) {
        cameraLat = lat;
        cameraLon = lon;
        render();
    }

    public double getCameraLat() {
        return cameraLat;
    }

    public double getCameraLon() {
        return cameraLon;
    }

    private void render() {
        StringBuilder text = new StringBuilder();
        for (Marker marker : markers) {
            text.append(String.format(Locale.ROOT, "%s (%.5f, %.5f)%n", marker.title, marker.lat, marker.lon));
        }
        setText(text.toString());
    }
}
