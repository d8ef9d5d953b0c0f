/*
 * Collects typed references to a barcode scanner's surface, status text and viewfinder views, all
 * found under one root view. inflate adds the custom_barcode_scanner layout's views straight into
 * the given parent and then calls bind on that parent, so the parent itself becomes the binding's
 * root. bind looks the three ids up in a fixed order and stops at the first one it cannot find,
 * throwing NullPointerException with that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.R;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * The type Barcode scanner binding.
 */
public final class BarcodeScannerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BarcodeView barcodeView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final ViewfinderView viewfinderView;

    /**
     * Private, so bind is the only way to build one, and every field has passed its null check
     * first.
     */
    private BarcodeScannerBinding(@NonNull View rootView,
            @NonNull BarcodeView zxingBarcodeSurface, @NonNull TextView zxingStatusView,
            @NonNull ViewfinderView zxingViewfinderView) {
        this.rootView = rootView;
        this.barcodeView = zxingBarcodeSurface;
        this.statusView = zxingStatusView;
        this.viewfinderView = zxingViewfinderView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BarcodeScannerBinding bind(@NonNull View rootView) {
                // id holds the id of the most recent lookup, so however control leaves the labeled
                // block (by break or by falling past a failed null check), it names the missing
                // view. For example, with the surface and status view found but no viewfinder, the
                // message names zxing_viewfinder_view.
                int id;
                missingId: {
                    id = R.id.zxing_barcode_surface;
                    BarcodeView zxingBarcodeSurface = (BarcodeView) ViewBindings.findChildViewById(rootView, id);
                    if (zxingBarcodeSurface != null) {
                        id = R.id.zxing_status_view;
                        TextView zxingStatusView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (zxingStatusView != null) {
                            id = R.id.zxing_viewfinder_view;
                            ViewfinderView zxingViewfinderView = (ViewfinderView) ViewBindings.findChildViewById(rootView, id);
                            if (zxingViewfinderView != null) {
                                return new BarcodeScannerBinding(rootView, zxingBarcodeSurface, zxingStatusView, zxingViewfinderView);
                            }
                        } else break missingId;
                    } else break missingId;
                }
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate barcode scanner binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @return the barcode scanner binding
     */
    @NonNull
    public static BarcodeScannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent becomes the binding's root, so a null parent is rejected before anything is
        // inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // With a non-null parent this call attaches the layout's views to parent and returns
        // parent, so its result is not kept. bind then searches all of parent's children, so an
        // existing child carrying one of these ids can be found instead of the new one.
        inflater.inflate(R.layout.custom_barcode_scanner, parent);
        return bind(parent);
    }
}
