/*
 * Per-reader ring position plus running totals written and read since the last reset.
 */
package app.hdw;

public final class ReaderState {
    public long readTotal = 0;
    public int readPos = 0;
    public long writtenTotal = 0;
}
