package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.lantatro.guwi_online.LoginActivity;

/**
 * Listener de las animaciones que ponen invisibles ciertos componentes de la interfaz de usuario
 *
 */
public final class InverseVisibilityAnimatorListener extends AnimatorListenerAdapter
{
    /**
     * {@link LoginActivity}
     */
    private LoginActivity activity;

    /**
     * Flag que indica si ocultar (true) o bien visibilizar (false) el componente opuesto al de la
     * animación principal
     */
    private final boolean visible;

    /**
     * Constructor
     *
     * @param act {@link LoginActivity}
     * @param makeVisible {@link #visible}
     */
    public InverseVisibilityAnimatorListener(LoginActivity act, boolean makeVisible)
    {
        super();

        activity = act;

        visible = makeVisible;
    }

    @Override
    public void onAnimationEnd(Animator anim)
    {
        // The mapping is reversed: true hides this view, and false shows it. With the same flag as
        // VisibilityAnimatorListener, one view appears while the other is removed.
        LoginActivity.getFormView(activity).setVisibility(
                visible
                        ? View.GONE : View.VISIBLE);
    }
}
