/*
 * Wraps one camera2 capture session for CameraX: a() opens it and g() turns deferrable surfaces
 * into real Surfaces, each returning a future, while the compat session in captureSession serves
 * the capture calls. The object is also its own state callback, since b() returns this, so session
 * events first update the shared CaptureSessionRegistry, moving this object between its creating,
 * open and closing collections, and are then forwarded to delegateCallback. Mutable open state
 * sits behind lock. Capture and close methods need captureSession set, the first n() or r() call
 * needs openFuture from a(), and after stop() both a() and g() fail at once.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.view.Surface;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.internal.SynchronizedCaptureSession;
import androidx.camera.camera2.internal.SynchronizedCaptureSessionOpener;
import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;
import androidx.camera.camera2.internal.compat.CameraDeviceCompat;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class SynchronizedCaptureSessionImpl extends SynchronizedCaptureSession.StateCallback implements SynchronizedCaptureSession, SynchronizedCaptureSessionOpener.b {

    /**
     * Guards openFuture, openCompleter, deferrableSurfaces, the three flags and surfacesFuture;
     * registry.lock is a separate lock, which a() takes while holding this one.
     */
    public final Object lock = new Object();

    /**
     * Set by a() and kept after it completes; n() and r() attach listeners to it, and stop()
     * reports whether it exists.
     */
    @GuardedBy("mLock")
    @Nullable
    public ListenableFuture<Void> openFuture;

    @GuardedBy("mLock")
    @Nullable
    public CallbackToFutureAdapter.Completer<Void> openCompleter;

    /**
     * Surfaces this session holds a use count on; releaseSurfaces() drops those counts and nulls
     * the list.
     */
    @GuardedBy("mLock")
    @Nullable
    public List<DeferrableSurface> deferrableSurfaces = null;

    /**
     * released and cancelled let the work in n() and r() run only on their first call; stopped
     * disables a() and g() for good.
     */
    @GuardedBy("mLock")
    public boolean released = false;

    @GuardedBy("mLock")
    public boolean stopped = false;

    /**
     * Latest future from g(), kept so stop() can cancel it.
     */
    @GuardedBy("mLock")
    @Nullable
    public ListenableFuture<List<Surface>> surfacesFuture;

    @GuardedBy("mLock")
    public boolean cancelled = false;

    /**
     * Compat view of the camera2 session; each capture method below checks it is non-null first.
     */
    @Nullable
    public CameraCaptureSessionCompat captureSession;

    @NonNull
    public final CaptureSessionRegistry registry;

    /**
     * Used by a() to build the CameraDeviceCompat.
     */
    @NonNull
    public final Handler handler;

    /**
     * Receives each state event after this class has updated the registry.
     */
    @Nullable
    public SynchronizedCaptureSession.StateCallback delegateCallback;

    /**
     * Runs capture callbacks, the surface transform in g() and the close task.
     */
    @NonNull
    public final Executor executor;

    /**
     * Drives the surface timeout in g().
     */
    @NonNull
    public final ScheduledExecutorService scheduledExecutor;

    public SynchronizedCaptureSessionImpl(@NonNull CaptureSessionRegistry registry,
                                   @NonNull Executor compatExecutor,
                                   @NonNull ScheduledExecutorService scheduledExecutorService,
                                   @NonNull Handler compatHandler) {
        this.registry = registry;
        this.handler = compatHandler;
        this.executor = compatExecutor;
        this.scheduledExecutor = scheduledExecutorService;
    }

    /**
     * Lists this session as closing in the registry before the camera2 session is closed, then
     * queues SessionCloseTask2 on executor.
     */
    @Override
    public void close() {
        Preconditions.checkNotNull(captureSession, "Need to call openCaptureSession before using this API.");
        synchronized (registry.lock) {
            registry.closingCaptureSessions.add(this);
        }
        captureSession.toCameraCaptureSession().close();
        executor.execute(new SessionCloseTask2(this));
    }


    /**
     * The returned future is wrapped by nonCancellationPropagating, so a caller cancelling it does
     * not cancel openFuture, which n() and r() still rely on.
     */
    @NonNull
    @Override
    public ListenableFuture<Void> a(@NonNull CameraDevice cameraDevice,
                                    @NonNull SessionConfigurationCompat sessionConfigurationCompat,
                                    @NonNull List<DeferrableSurface> list) {
        synchronized (lock) {
            if (stopped) {
                return Futures.immediateFailedFuture(new CancellationException("Opener is disabled"));
            }

            // Listed as creating before OpenSessionResolver runs; both the failure callback below
            // and p() remove it again.
            synchronized (registry.lock) {
                registry.creatingCaptureSessions.add(this);
            }
            final CameraDeviceCompat cameraDeviceCompat = CameraDeviceCompat.toCameraDeviceCompat(cameraDevice, handler);

            openFuture = CallbackToFutureAdapter.getFuture(new OpenSessionResolver(this,
                    list,
                    cameraDeviceCompat,
                    sessionConfigurationCompat));

            // directExecutor runs the callback on whichever thread completes openFuture.
            Futures.addCallback(openFuture,
                    new FutureCallback<Void>() {
                        @Override
                        public void onSuccess(@Nullable Void result) {
                        }

                        // On open failure, surfaces are released and the creating entry is
                        // removed, as in o() but without telling the delegate.
                        @Override
                        public void onFailure(Throwable t) {
                            releaseSurfaces();
                            registry.finishCloseStaleSessions(SynchronizedCaptureSessionImpl.this);
                            synchronized (registry.lock) {
                                registry.creatingCaptureSessions.remove(SynchronizedCaptureSessionImpl.this);
                            }
                        }
                    },
                    CameraXExecutors.directExecutor());

            return Futures.nonCancellationPropagating(openFuture);
        }
    }

    /**
     * Releases surfaces only; the camera2 session stays as it is.
     */
    @Override
    public void c() {
        releaseSurfaces();
    }


    /**
     * Aborts in-flight and repeating captures on the camera2 session.
     */
    @Override
    public void d() throws CameraAccessException {
        Preconditions.checkNotNull(captureSession, "Need to call openCaptureSession before using this API.");
        captureSession.toCameraCaptureSession().abortCaptures();
    }

    @NonNull
    @Override
    public CameraDevice e() {
        Preconditions.checkNotNull(captureSession);
        return captureSession.toCameraCaptureSession().getDevice();
    }

    /**
     * Sets a repeating request through the compat session with callbacks on executor and returns
     * its int result.
     */
    @Override
    public int f(@NonNull CaptureRequest CaptureRequest,
                 @NonNull CameraCaptureSession.CaptureCallback CaptureCallback) throws CameraAccessException {
        Preconditions.checkNotNull(captureSession, "Need to call openCaptureSession before using this API.");
        return captureSession.setSingleRepeatingRequest(CaptureRequest, executor, CaptureCallback);
    }

    /**
     * Waits for the deferrable surfaces up to timeout, then hands the list to OpenSessionTransform
     * on executor; the stored future can be cancelled by stop(), while the caller's copy does not
     * pass cancellation on.
     */
    @NonNull
    @Override
    public ListenableFuture<List<Surface>> g(@NonNull List<DeferrableSurface> surfaces, long timeout) {
        synchronized (lock) {
            if (stopped) {
                return Futures.immediateFailedFuture(new CancellationException("Opener is disabled"));
            }

            final ListenableFuture<List<Surface>> surfacesFuture = FutureChain.from(DeferrableSurfaces.surfaceListWithTimeout(surfaces,
                    false,
                    timeout,
                    executor,
                    scheduledExecutor)).transformAsync(new OpenSessionTransform(this, surfaces), executor);
            this.surfacesFuture = surfacesFuture;
            return Futures.nonCancellationPropagating(surfacesFuture);
        }
    }


    /**
     * Completes at once with null; cameraId is not used.
     */
    @NonNull
    @Override
    public ListenableFuture<Void> h(@NonNull String cameraId) {
        return Futures.immediateFuture(null);
    }

    @Override
    public int i(@NonNull List<CaptureRequest> captureRequests,
                 @NonNull CameraCaptureSession.CaptureCallback CaptureCallback) throws CameraAccessException {
        Preconditions.checkNotNull(captureSession, "Need to call openCaptureSession before using this API.");
        return captureSession.captureBurstRequests(captureRequests, executor, CaptureCallback);
    }

    /**
     * Throws NullPointerException when no session is set, otherwise returns the same compat object
     * the other methods use.
     */
    @NonNull
    @Override
    public CameraCaptureSessionCompat j() {
        Preconditions.checkNotNull(captureSession);
        return captureSession;
    }

    @Override
    public void k() throws CameraAccessException {
        Preconditions.checkNotNull(captureSession, "Need to call openCaptureSession before using this API.");
        captureSession.toCameraCaptureSession().stopRepeating();
    }


    /**
     * Returning this routes session events to the l to s methods of this class.
     */
    @NonNull
    @Override
    public SynchronizedCaptureSession.StateCallback b() {
        return this;
    }


    /**
     * l, m, q and s only forward to delegateCallback and change no registry state.
     */
    @Override
    public void l(@NonNull final SynchronizedCaptureSession session) {
        delegateCallback.l(session);
    }

    @RequiresApi(26)
    @Override
    public void m(@NonNull final SynchronizedCaptureSession session) {
        delegateCallback.m(session);
    }

    /**
     * The first call sets released and adds SessionReleaseListener to openFuture; every call
     * releases surfaces. The listener is added outside lock because with directExecutor it may run
     * at once on this thread.
     */
    @Override
    public void n(@NonNull final SynchronizedCaptureSession session) {
        final ListenableFuture<Void> comp;
        synchronized (lock) {
            if (!released) {
                released = true;
                Preconditions.checkNotNull(openFuture, "Need to call openCaptureSession before using this API.");
                comp = openFuture;
            } else {
                comp = null;
            }
        }
        releaseSurfaces();
        if (comp != null) {
            comp.addListener(new SessionReleaseListener(this, session), CameraXExecutors.directExecutor());
        }
    }

    /**
     * Removes the creating entry and releases surfaces before telling the delegate, so the
     * delegate sees the registry already updated.
     */
    @Override
    public void o(@NonNull final SynchronizedCaptureSession session) {
        releaseSurfaces();
        registry.finishCloseStaleSessions(this);
        synchronized (registry.lock) {
            registry.creatingCaptureSessions.remove(this);
        }
        delegateCallback.o(session);
    }


    /**
     * Moves this session from creatingCaptureSessions to captureSessions in one step under
     * registry.lock, so a reader holding that lock never sees it in both or in neither.
     */
    @Override
    public void p(@NonNull final SynchronizedCaptureSession session) {
        synchronized (registry.lock) {
            registry.captureSessions.add(this);
            registry.creatingCaptureSessions.remove(this);
        }
        registry.finishCloseStaleSessions(this);
        delegateCallback.p(session);
    }

    @Override
    public void q(@NonNull final SynchronizedCaptureSession session) {
        delegateCallback.q(session);
    }

    /**
     * Like n() but guarded by cancelled and attaching CaptureSessionRunnable; surfaces are not
     * released here.
     */
    @Override
    public void r(@NonNull final SynchronizedCaptureSession session) {
        final ListenableFuture<Void> comp;
        synchronized (lock) {
            if (!cancelled) {
                cancelled = true;
                Preconditions.checkNotNull(openFuture, "Need to call openCaptureSession before using this API.");
                comp = openFuture;
            } else {
                comp = null;
            }
        }
        if (comp != null) {
            comp.addListener(new CaptureSessionRunnable(this, session), CameraXExecutors.directExecutor());
        }
    }


    @RequiresApi(23)
    @Override
    public void s(@NonNull final SynchronizedCaptureSession session, @NonNull final Surface surface) {
        delegateCallback.s(session, surface);
    }

    /**
     * Sets stopped and cancels any pending surfacesFuture with interruption. Returns true only
     * when openFuture is still null: stop() before a() returns true, after a() returns false.
     */
    @Override
    public boolean stop() {
        ListenableFuture<List<Surface>> surfacesFuture = null;
        boolean hasOpenFuture;
        try {
            synchronized (lock) {
                if (!stopped) {
                    if (this.surfacesFuture != null) {
                        surfacesFuture = this.surfacesFuture;
                    }
                    stopped = true;
                }
                hasOpenFuture = !hasOpenFuture();
            }
        } finally {
            // The cancel runs after the synchronized block has exited, so listeners it triggers do
            // not execute while lock is held.
            if (surfacesFuture != null) {
                surfacesFuture.cancel(true);
            }
        }
        return hasOpenFuture;
    }

    /**
     * Takes lock again; Java monitors are reentrant, so the call from inside stop() does not
     * block.
     */
    public boolean hasOpenFuture() {
        synchronized (lock) {
            return openFuture != null;
        }
    }


    /**
     * Nulling the list after decrementAll makes later calls do nothing, so the counts drop once
     * however many of c(), n(), o() and the open failure path call this.
     */
    public void releaseSurfaces() {
        synchronized (lock) {
            if (deferrableSurfaces != null) {
                DeferrableSurfaces.decrementAll(deferrableSurfaces);
                deferrableSurfaces = null;
            }
        }
    }


}
