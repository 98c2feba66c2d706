package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.lantatro.guwi_online.LoginActivity;

/**
 * Listener de las animaciones que ponen visibles ciertos componentes de la interfaz de usuario
 *
 */
public final class VisibilityAnimatorListener extends AnimatorListenerAdapter
{
    /**
     * {@link LoginActivity}
     */
    private LoginActivity activity;

    /**
     * Flag que indica si visibilizar (true) o bien ocultar (false)
     */
    private final boolean visible;

    /**
     * Constructor
     *
     * @param act {@link LoginActivity}
     * @param makeVisible {@link #visible}
     */
    public VisibilityAnimatorListener(LoginActivity act, boolean makeVisible)
    {
        super();

        activity = act;

        visible = makeVisible;
    }

    @Override
    public void onAnimationEnd(Animator anim)
    {
        // Visibility changes only when the animation ends. Hiding uses GONE, so the view also
        // stops taking layout space.
        LoginActivity.getProgressView(activity).setVisibility(
                visible
                        ? View.VISIBLE : View.GONE);
    }
}
