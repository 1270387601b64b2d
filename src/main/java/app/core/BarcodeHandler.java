/*
 * Handles Android Handler messages for a barcode view in one of two modes chosen by kind. Kind 0
 * reacts to decode results: on success it forwards the scan data to the owner and may stop further
 * results. It also collects possible result points into the viewfinder. Other kinds react to
 * camera events. When the preview size is ready, it computes the surface, framing and
 * preview-framing rectangles from the container and preview sizes. It also passes camera errors
 * and closes to the view's listener. A true return tells the Handler the message was consumed.
 */
package app.core;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;

import com.welrotra.android.kp.R;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.Iterator;
import java.util.List;

public final class BarcodeHandler implements Handler.Callback {
    public final byte kind;

    public final BarcodeView barcodeView;

    public BarcodeHandler(BarcodeView barcodeView, byte kind) {
        this.kind = kind;
        this.barcodeView = barcodeView;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (kind) {
            case 0: {
                BarcodeView view = this.barcodeView;
                // Success is acted on only when ScanData is present, a0 is set and W is not 1. The
                // owner's scanner view is then called, feedback is fired, and a TaskRunner2
                // carrying the result is posted to the owner's handler.
                if (message.what == R.id.zxing_decode_succeeded) {
                    ScanData scanData = (ScanData) message.obj;
                    if (scanData != null && view.a0 != null && view.W != 1) {
                        Adapter adapter = (Adapter) view.a0.delegate;
                        ((CaptureState) adapter.owner).scannerView.h.c();
                        GuardedAction feedback = ((CaptureState) adapter.owner).feedback;
                        // Locking feedback keeps the enabled check and the trigger together
                        // against other code that locks the same object.
                        synchronized (feedback) {
                            if (feedback.enabled) {
                                feedback.trigger();
                            }
                        }
                        ((CaptureState) adapter.owner).handler.post(new TaskRunner2(adapter, scanData, (byte) 2));
                        // When W is 2, it is set to 1 and a0 is cleared, so later success and
                        // point messages fail the check above until these are set again.
                        if (view.W == 2) {
                            view.W = 1;
                            view.a0 = null;
                            view.j();
                        }
                    }
                    return true;
                } else if (message.what == R.id.zxing_decode_failed) {
                    return true;
                } else {
                    // Unknown message codes return false so normal Handler processing can take
                    // them.
                    if (message.what != R.id.zxing_possible_result_points) {
                        return false;
                    }
                    List list = (List) message.obj;
                    if (view.a0 != null && view.W != 1) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            // Each point goes into the viewfinder's list n, and points beyond the
                            // limit below are dropped.
                            ResultPoint resultPoint = (ResultPoint) iterator.next();
                            DecoratedBarcodeView decoratedBarcodeView =
                                    (DecoratedBarcodeView) view.a0.ownerView;
                            ViewfinderView viewfinderView = decoratedBarcodeView.i;
                            // at most 20 possible points are kept
                            if (viewfinderView.n.size() < 20) {
                                viewfinderView.n.add(resultPoint);
                            }
                        }
                    }
                    return true;
                }
            }
            default: {
                BarcodeView view = this.barcodeView;
                CameraStateListener listener = view.N;
                int what = message.what;
                // The preview size is stored in u every time, but the rectangles are computed only
                // when the container size t is already known.
                if (what == R.id.zxing_prewiew_size_ready) {
                    view.u = (PixelSize) message.obj;
                    PixelSize containerSize = view.t;
                    if (containerSize != null) {
                        PixelSize previewSize = view.u;
                        // If the preview size (null only when the message carried none) or r is
                        // missing, all three rectangles are cleared, a state error is reported and
                        // false is returned.
                        if (previewSize == null || view.r == null) {
                            view.y = null;
                            view.x = null;
                            view.v = null;
                            ErrorReporter2.reportState("containerSize or previewSize is not set yet");
                            return false;
                        }
                        int previewWidth = previewSize.width;
                        int previewHeight = previewSize.height;
                        int containerWidth = containerSize.width;
                        int containerHeight = containerSize.height;
                        DisplayConfig config = view.r;
                        PixelSize viewSize = (PixelSize) config.viewSize;
                        ScaleStrategy scaleStrategy = (ScaleStrategy) config.scalingStrategy;
                        // The surface is the preview scaled into r's view size. If the surface has
                        // zero width or height, the rectangles keep their old values, but layout
                        // is still requested below.
                        Rect surface = scaleStrategy.scaledRect(previewSize, viewSize);
                        if (surface.width() > 0 && surface.height() > 0) {
                            view.v = surface;
                            Rect container = new Rect(0, 0, containerWidth, containerHeight);
                            Rect framing = new Rect(container);
                            Rect surfaceRect = view.v;
                            framing.intersect(surfaceRect);
                            // With z_3 set, the framing is shrunk evenly to z_3's size around its
                            // centre. For example, 1080x1920 with z_3 600x600 is inset by 240 and
                            // 660, giving 600x600. An axis already smaller stays as it is because
                            // of Math.max(0, ...).
                            if (view.z_3 != null) {
                                framing.inset(Math.max(0, (framing.width() - view.z_3.width) / 2),
                                        Math.max(0, (framing.height() - view.z_3.height) / 2));
                            } else {
                                // Otherwise the framing is inset by margin A times the shorter
                                // side, then a tall rectangle is trimmed to a square. For example,
                                // 1000x1600 with A = 0.1 is inset by 100 to 800x1400, then by 300
                                // vertically to 800x800.
                                float margin = view.A;
                                int inset = (int) Math.min(framing.width() * margin, framing.height() * margin);
                                framing.inset(inset, inset);
                                if (framing.height() > framing.width()) {
                                    framing.inset(0, (framing.height() - framing.width()) / 2);
                                }
                            }
                            view.x = framing;
                            // The framing is moved into surface-relative coordinates and scaled by
                            // preview size over surface size. For example, a left of 200 on a
                            // 1000-wide surface with a 500-wide preview becomes 100. Integer
                            // division truncates.
                            Rect shiftedFraming = new Rect(view.x);
                            Rect currentSurface = view.v;
                            shiftedFraming.offset(-currentSurface.left, -currentSurface.top);
                            // framing rect mapped into preview coordinates
                            Rect previewFraming = new Rect(shiftedFraming.left * previewWidth / view.v.width(),
                                    shiftedFraming.top * previewHeight / view.v.height(),
                                    shiftedFraming.right * previewWidth / view.v.width(),
                                    shiftedFraming.bottom * previewHeight / view.v.height());
                            view.y = previewFraming;
                            // The listener hears of the new size only when the preview framing is
                            // non-empty. Otherwise the framing rectangles are cleared.
                            if (previewFraming.width() > 0 && view.y.height() > 0) {
                                listener.onPreviewSized();
                            } else {
                                view.y = null;
                                view.x = null;
                            }
                        }
                        view.requestLayout();
                        view.g();
                        return true;
                    }
                    return true;
                } else if (what == R.id.zxing_camera_error) {
                    // A camera error calls c() and informs the listener only when h is set. Both
                    // paths return false.
                    Exception error = (Exception) message.obj;
                    if (view.h != null) {
                        view.c();
                        listener.onCameraError(error);
                        return false;
                    }
                    return false;
                } else if (what != R.id.zxing_camera_closed) {
                    return false;
                } else {
                    // A closed camera is reported to the listener, and false is still returned.
                    listener.onCameraClosed();
                    return false;
                }
            }
        }
    }
}
