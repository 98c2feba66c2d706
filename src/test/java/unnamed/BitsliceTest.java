/*
 * Tests three transform classes that read and write the int fields of a shared CipherState. azar
 * fills every field with seeded random values through reflection. The first test recomputes the
 * last assignments of each transform from the resulting state. The second runs all three on two
 * states that agree in only one bit position and checks they still agree there, which holds only
 * if every step works bit by bit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

/** The three bitsliced transforms over one shared CipherState. */
public class BitsliceTest
{
    /**
     * setInt requires every declared field to be a non-final int reachable from this package.
     */
    private static final Field[] CAMPOS = CipherState.class.getDeclaredFields();

    private static CipherState azar(Random random) throws Exception
    {
        CipherState estado = new CipherState();
        for (Field campo : CAMPOS)
            campo.setInt(estado, random.nextInt());
        return estado;
    }

    @Test
    public void eachTransformLeavesTheSharedStateAsItsLastStatementsSay() throws Exception
    {
        CipherState s = azar(new Random(1));
        new BitsliceKernel(s).transform(null, null);
        assertEquals(s.aT ^ (s.B | s.J), s.bV);
        assertEquals(s.bV | s.af, s.bA);
        assertEquals(s.af & ~(s.J & ~s.B), s.n);
        new BitsliceTransform(s).transform(null, null);
        assertEquals(s.f137 ^ (s.f54 & ~s.f19), s.f172);
        assertEquals((s.f139 ^ (s.f49 & ~(s.f54 & s.f137))) & ~s.f60, s.f175);
        new BitslicedRound(s).transform(null, null);
        assertEquals(s.s154 | s.s109, s.s99);
        assertEquals(s.s109 ^ (s.s117 | s.s99), s.s132);
        assertEquals(s.s154 & ~s.s117, s.s139);
    }

    @Test
    public void aLanesResultDependsOnlyOnThatLane() throws Exception
    {
        Random random = new Random(2);
        // Tests lanes 0, 7, 14, 21 and 28.
        for (int lane = 0; lane < 32; lane += 7)
        {
            int bit = 1 << lane;
            CipherState a = azar(random);
            CipherState b = azar(random);
            for (Field campo : CAMPOS)
                campo.setInt(b, (campo.getInt(b) & ~bit) | (campo.getInt(a) & bit));
            for (CipherState s : new CipherState[] {a, b})
            {
                new BitsliceKernel(s).transform(null, null);
                new BitsliceTransform(s).transform(null, null);
                new BitslicedRound(s).transform(null, null);
            }
            for (Field campo : CAMPOS)
                assertEquals(campo.getName(), campo.getInt(a) & bit, campo.getInt(b) & bit);
        }
    }
}
