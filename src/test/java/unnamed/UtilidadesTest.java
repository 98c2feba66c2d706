/*
 * Calls calcularSampleSize with only the outWidth and outHeight of a BitmapFactory.Options,
 * against a fixed 320×193 target.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilidadesTest
{
    private static int sampleSize(int ancho, int alto)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = ancho;
        options.outHeight = alto;
        return Utilidades.calcularSampleSize(options, 320, 193);
    }

    @Test
    public void theSampleSizeIsTheLargestPowerOfTwoThatKeepsBothSidesLargeEnough()
    {
        // 1280×960 halved twice is 320×240, still at least 320×193, while a factor of 8 would give
        // 160 wide. 300 high halved is 150, and a width of 300 is already below 320, so both of
        // the other cases give 1.
        assertEquals(4, sampleSize(1280, 960));
        assertEquals(1, sampleSize(1280, 300));
        assertEquals(1, sampleSize(300, 200));
    }
}
