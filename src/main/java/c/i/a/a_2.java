/*
 * Holds the ShimmerView attribute array and the index of reflectionColor within it.
 */
package c.i.a;

public final class a_2
{
    public static final int[] ShimmerView = new int[]{2130969239};
    public static final int ShimmerView_reflectionColor = 0;
}
