package unnamed;

import android.content.DialogInterface;

final class EmptyClickListener implements DialogInterface.OnClickListener
{
    EmptyClickListener(LoginTask logintask)  { }

    public final void onClick(DialogInterface dialoginterface, int i)
    {

    }
}
