/*
 * Listens to a transform animation on one view and records its matrix in the view's
 * transition_transform tag. A cancel sets a flag that the end handler checks. An uncanceled end
 * either stores a copy of the given end matrix or clears both the transform and parent-matrix
 * tags. A pause stores a copy of matrixState's matrix instead.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Matrix;
import android.view.View;

import androidx.transition.ChangeTransform;
import androidx.transition.R;

public class TransformAnimatorListener extends AnimatorListenerAdapter
{
    /**
     * This is never reset here, so once a cancel happens, every later end on this instance skips
     * the tag updates.
     */
    public boolean canceled;
    /**
     * One reused Matrix that pause and end copy into, so the tag holds a copy of the values rather
     * than the source matrix object.
     */
    public Matrix animationMatrix = new Matrix();

    public final ChangeTransform changeTransform;
    public final boolean applyEndMatrix;

    public final Matrix matrix;

    public final View view;

    public final ChangeTransform.e transitionListener;

    public final ChangeTransform.d matrixState;

    public TransformAnimatorListener(ChangeTransform changeTransform, boolean flag, Matrix matrix, View view,
                              ChangeTransform.e transitionListener, ChangeTransform.d matrixState)
    {
        this.changeTransform = changeTransform;
        applyEndMatrix = flag;
        this.matrix = matrix;
        this.view = view;
        this.transitionListener = transitionListener;
        this.matrixState = matrixState;
    }

    @Override
    public void onAnimationCancel(Animator animator)
    {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        if (!canceled)
        {
            // The end matrix is stored only when the constructor flag and changeTransform.e are
            // both true; otherwise both tags are removed.
            if (applyEndMatrix && changeTransform.e)
            {
                setAnimationMatrix();
            } else
            {
                view.setTag(R.id.transition_transform, null);
                view.setTag(R.id.parent_matrix, null);
            }
        }
        // This runs whether or not the animation was canceled.
        ViewMatrixHelper.instance.setAnimationMatrix(view, null);
        transitionListener.a(view);
    }

    @Override
    public void onAnimationPause(Animator animator)
    {
        Matrix pauseMatrix = matrixState.a;
        animationMatrix.set(pauseMatrix);
        view.setTag(R.id.transition_transform, animationMatrix);
        transitionListener.a(view);
    }

    @Override
    public void onAnimationResume(Animator animator)
    {
        ChangeTransform.a(view);
    }

    private void setAnimationMatrix()
    {
        Matrix matrix3 = matrix;
        animationMatrix.set(matrix3);
        view.setTag(R.id.transition_transform, animationMatrix);
        transitionListener.a(view);
    }
}
