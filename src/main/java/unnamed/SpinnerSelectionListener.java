package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.lantatro.guwi_online.LoginActivity;

/**
 * Listener para el evento de selección de un combo. Comunica la posición seleccionada a la
 * actividad
 *
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener
{
    /**
     * {@link LoginActivity}
     */
    private LoginActivity activity;

    /**
     * Constructor
     *
     * @param act {@link LoginActivity}
     */
    public SpinnerSelectionListener(LoginActivity act)
    {
        activity = act;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int pos, long id)
    {
        // The zero-based position is passed on as is. onNothingSelected leaves the last stored
        // selection unchanged.
        LoginActivity.setOption(activity, pos);
    }

    @Override
    public void onNothingSelected(AdapterView parent)
    {
    }
}
