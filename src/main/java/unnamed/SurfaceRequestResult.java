/*
 * Value object pairing a SurfaceRequest result code with its surface, with equality, hashing and
 * text built from both fields. equals accepts any SurfaceRequest.Result and compares through its
 * getters, so it can match other implementations.
 */
package unnamed;

import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.camera.core.SurfaceRequest;

import java.util.Objects;

public final class SurfaceRequestResult extends SurfaceRequest.Result {
    public final int resultCode;
    public final Surface surface;

    public SurfaceRequestResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        // A null surface throws NullPointerException here, so getSurface never returns null.
        Objects.requireNonNull(surface, "Null surface");
        this.surface = surface;
    }

    @Override
    public int getResultCode() {
        return this.resultCode;
    }

    @NonNull
    @Override
    public Surface getSurface() {
        return this.surface;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SurfaceRequest.Result)) {
            return false;
        }
        SurfaceRequest.Result that = (SurfaceRequest.Result) obj;
        if (this.resultCode != that.getResultCode() || !this.surface.equals(that.getSurface())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Code 3 gives (3 ^ 1000003) * 1000003, which is then XORed with the surface hash; int
        // overflow simply wraps.
        return ((this.resultCode ^ 1000003) * 1000003) ^ this.surface.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderHelper.startWith("Result{resultCode=");
        sb.append(this.resultCode);
        sb.append(", surface=");
        sb.append(this.surface);
        sb.append("}");
        return sb.toString();
    }
}
