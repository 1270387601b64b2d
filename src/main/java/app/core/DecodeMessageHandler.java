/*
 * Handles Handler messages for one of three targets, chosen by type: 0 retries autofocus, 1
 * decodes camera preview frames, and any other value manages bound service connections. For a
 * decode, the frame is rotated, cropped to the preview's clip rect and passed to the reader's
 * decoder. A success or failure message and the list of possible result points then go to the
 * preview's handler, and a PreviewTask is posted to previewReady whatever the outcome. Connection
 * messages run under the lock of the manager's connections map. Returning false lets the Handler
 * fall back to its own handleMessage.
 */
package app.core;

import android.content.ComponentName;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.welrotra.android.kp.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class DecodeMessageHandler implements Handler.Callback {
    public final byte type;
    public final Object target;

    public DecodeMessageHandler(Object obj, byte type2) {
        type = type2;
        target = obj;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        BoundServiceConnection boundServiceConnection;
        final Handler handler;
        PlanarLuminanceSource luminanceSource;
        Result result;
        switch (type) {
            case 0:
                AutoFocusController autoFocusController = (AutoFocusController) target;
                if (message.what != 1) {
                    return false;
                }
                autoFocusController.tryAutoFocus();
                return true;
            case 1:
                PreviewView previewView = (PreviewView) target;
                final AudioCodec audioCodec = (AudioCodec) previewView.codec;
                DefaultAudioSink defaultAudioSink = (DefaultAudioSink) previewView.preview;
                // Codes other than decode and preview-failed are consumed with no action;
                // preview-failed only posts the next PreviewTask.
                if (message.what != R.id.zxing_decode) {
                    if (message.what != R.id.zxing_preview_failed) {
                        return true;
                    }
                    defaultAudioSink.previewReady.post(new PreviewTask(defaultAudioSink, audioCodec, (byte) 0));
                    return true;
                }
                final DecodeRequest decodeRequest = (DecodeRequest) message.obj;
                final Reader reader = (Reader) previewView.reader;
                handler = (Handler) previewView.handler;
                System.currentTimeMillis();
                // The preview's clip rect is stored on the request because the crop below and the
                // point offsets later both read it from there. A null rect skips decoding and
                // leads to a failure message.
                Rect rect = decodeRequest.clipRect = (Rect) previewView.clipRect;
                result = null;
                LuminanceSource source = decodeRequest.source;
                // width is taken before any rotation, so mirroring of result points later uses the
                // unrotated frame width.
                int width = source.width;
                if (rect == null) {
                    luminanceSource = null;
                } else {
                    int rotation = decodeRequest.rotation;
                    byte[] data = source.data;
                    int height = source.height;
                    // Rotate the frame by the request's rotation (other values leave it as is).
                    if (rotation != 90) {
                        if (rotation != 180) {
                            if (rotation == 270) {
                                // Rotation 270 walks the columns in the same order as 90 but fills
                                // from the last index backward, so rows ab, cd, ef become rows bdf
                                // and ace.
                                int size = width * height;
                                byte[] rotated = new byte[size];
                                int index = size - 1;
                                for (int x = 0; x < width; x++) {
                                    for (int y = height - 1; y >= 0; y--) {
                                        rotated[index] = data[y * width + x];
                                        index--;
                                    }
                                }
                                source = new LuminanceSource(rotated, height, width);
                            }
                        } else {
                            // Rotation 180 reverses the whole array and keeps the dimensions:
                            // abcdef becomes fedcba.
                            int size = width * height;
                            byte[] rotated = new byte[size];
                            int index = size - 1;
                            for (int i = 0; i < size; i++) {
                                rotated[index] = data[i];
                                index--;
                            }
                            source = new LuminanceSource(rotated, width, height);
                        }
                    } else {
                        // Rotation 90 reads each column from the bottom row upward and writes
                        // forward, so width and height swap. A frame 2 wide and 3 high with rows
                        // ab, cd, ef becomes rows eca and fdb.
                        byte[] rotated = new byte[width * height];
                        int index = 0;
                        for (int x = 0; x < width; x++) {
                            for (int y = height - 1; y >= 0; y--) {
                                rotated[index] = data[y * width + x];
                                index++;
                            }
                        }
                        source = new LuminanceSource(rotated, height, width);
                    }
                    // Copy the rows inside the clip rect out of the rotated frame.
                    Rect rect2 = decodeRequest.clipRect;
                    byte[] sourceData = source.data;
                    int cropWidth = rect2.width();
                    int cropHeight = rect2.height();
                    byte[] cropped = new byte[cropWidth * cropHeight];
                    int rowStride = source.width;
                    // The rect is in rotated-frame coordinates and must lie inside that frame,
                    // because System.arraycopy throws on an out-of-range copy and this step is
                    // outside the try. For a frame 3 wide and a 2x2 rect at left 1, top 0, rows
                    // are copied from offsets 1 and 4.
                    int offset = rect2.top * rowStride + rect2.left;
                    for (int row = 0; row < cropHeight; row++) {
                        System.arraycopy(sourceData, offset, cropped, row * cropWidth, cropWidth);
                        offset += rowStride;
                    }
                    luminanceSource = new PlanarLuminanceSource(cropped, cropWidth, cropHeight, cropWidth, cropHeight);
                }
                if (luminanceSource != null) {
                    Reader reader2 = reader;
                    BinaryBitmap createBinaryBitmap = reader2.createBinaryBitmap(luminanceSource);
                    DecodeReader decodeReader = reader2.decoder;
                    // Clearing the shared point list first means the copy sent after decoding
                    // holds nothing left from earlier calls.
                    reader2.possiblePoints.clear();
                    try {
                        // Hints are set on first use, while no readers exist yet.
                        if (decodeReader.readers == null) {
                            decodeReader.setHints(null);
                        }
                        // Any exception from decoding is swallowed and leaves result null, which
                        // is reported as a failure; reset runs after every attempt.
                        result = decodeReader.decode(createBinaryBitmap);
                    } catch (Exception unused) {
                    } finally {
                        decodeReader.reset();
                    }
                }
                if (result != null) {
                    System.currentTimeMillis();
                    if (handler != null) {
                        // The success message carries both the decode result and the request it
                        // came from, with an empty Bundle attached.
                        TitledItem titledItem = new TitledItem();
                        titledItem.label = result;
                        titledItem.payload = decodeRequest;
                        Message obtain = Message.obtain(handler, R.id.zxing_decode_succeeded, titledItem);
                        obtain.setData(new Bundle());
                        obtain.sendToTarget();
                    }
                } else if (handler != null) {
                    Message.obtain(handler, R.id.zxing_decode_failed).sendToTarget();
                }
                // Possible points are sent whether or not decoding succeeded; with no handler
                // nothing is reported at all.
                if (handler != null) {
                    Reader reader3 = reader;
                    ArrayList arrayList = new ArrayList(reader3.possiblePoints);
                    ArrayList arrayList2 = new ArrayList(arrayList.size());
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ResultPoint resultPoint = (ResultPoint) it.next();
                        // Points are shifted from crop coordinates back into the frame by the clip
                        // rect's left and top, then flipped horizontally when mirrored. With width
                        // 640, left 100 and x 20, x becomes 120, or 520 when mirrored.
                        float f = resultPoint.x * 1.0f + decodeRequest.clipRect.left;
                        float f2 = resultPoint.y * 1.0f + decodeRequest.clipRect.top;
                        if (decodeRequest.mirrored) {
                            f = width - f;
                        }
                        arrayList2.add(new ResultPoint(f, f2));
                    }
                    Message.obtain(handler, R.id.zxing_possible_result_points, arrayList2).sendToTarget();
                }
                // This is the same PreviewTask the preview-failed path posts, and it runs after
                // every decode attempt, including those with no clip rect.
                defaultAudioSink.previewReady.post(new PreviewTask(defaultAudioSink, audioCodec, (byte) 0));
                return true;
            default:
                // 0: unbind and drop an idle connection; 1: report a connection in state 3 as disconnected.
                int i2 = message.what;
                if (i2 == 0) {
                    // The connections map is shared, so lookup, unbind and removal all happen
                    // under its lock. An entry is dropped only when it has no remaining clients;
                    // otherwise it is left untouched.
                    synchronized (((ConnectionManager) target).connections) {
                        ComponentKey componentKey = (ComponentKey) message.obj;
                        boundServiceConnection = (BoundServiceConnection) ((ConnectionManager) target).connections.get(componentKey);
                        if (boundServiceConnection != null && boundServiceConnection.connections.isEmpty()) {
                            if (boundServiceConnection.bound) {
                                ComponentKey intentProvider = boundServiceConnection.intentProvider;
                                // Queued what-1 messages carrying this key are removed from the
                                // manager's handler before unbinding. The connection is then
                                // marked unbound with state 2.
                                boundServiceConnection.manager.handler.removeMessages(1, intentProvider);
                                ConnectionManager connectionManager = boundServiceConnection.manager;
                                connectionManager.unbinder.unbind(connectionManager.context, boundServiceConnection);
                                boundServiceConnection.bound = false;
                                boundServiceConnection.state = 2;
                            }
                            ((ConnectionManager) target).connections.remove(componentKey);
                        }
                    }
                } else if (i2 != 1) {
                    return false;
                } else {
                    synchronized (((ConnectionManager) target).connections) {
                        ComponentKey componentKey2 = (ComponentKey) message.obj;
                        boundServiceConnection = (BoundServiceConnection) ((ConnectionManager) target).connections.get(componentKey2);
                        // Only a connection still in state 3 is reported; any other state, or a
                        // missing entry, is ignored.
                        if (boundServiceConnection != null && boundServiceConnection.state == 3) {
                            String.valueOf(componentKey2);
                            new Exception();
                            ComponentName componentName = boundServiceConnection.componentName;
                            if (componentName == null) {
                                componentKey2.getClass();
                                componentName = null;
                            }
                            // If no component name is stored, a fixed placeholder ComponentName is
                            // passed to onServiceDisconnected.
                            if (componentName == null) {
                                componentKey2.getClass();
                                componentName = new ComponentName("com.google.android.gms", "unknown");
                            }
                            boundServiceConnection.onServiceDisconnected(componentName);
                        }
                    }
                }
                return true;
        }
    }
}
