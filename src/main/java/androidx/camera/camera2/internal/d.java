/*
 * Stores the flag into the Camera2CameraImpl's z field. Only when the flag is true and the
 * camera's state is PENDING_OPEN does it go on to call n(false), so a false value changes nothing
 * but z.
 */
package androidx.camera.camera2.internal;

public final class d implements Runnable {
    public final Camera2CameraImpl oooooO;
    public final boolean ooOOoo;

    public d(Camera2CameraImpl camera2CameraImpl, boolean value) {
        this.oooooO = camera2CameraImpl;
        this.ooOOoo = value;
    }

    @Override
    public final void run() {
        Camera2CameraImpl camera2CameraImpl = this.oooooO;
        boolean value = this.ooOOoo;
        camera2CameraImpl.z = value;
        if (value && camera2CameraImpl.c == Camera2CameraImpl.InternalState.PENDING_OPEN) {
            camera2CameraImpl.n(false);
        }
    }
}
