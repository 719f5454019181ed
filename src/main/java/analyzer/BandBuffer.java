/*
 * Keeps a wrapping position and nine band levels. advance() moves the position, and copyFrom()
 * takes slots 50 to 58 of the spectrum array from SpectrumAnalyzer.
 */
package analyzer;

public final class BandBuffer {
   public int position = 0;
   public float bandValue0;
   public float bandValue1;
   public float bandValue2;
   public float bandValue3;
   public float bandValue4;
   public float bandValue5;
   public float bandValue6;
   public float bandValue7;
   public float bandValue8;

   /**
    * The position resets to 0 rather than keeping the remainder: with maxSize 1024 and increment
    * 256 it cycles 0, 256, 512, 768, 0.
    */
   public final void advance(int increment, int maxSize, float value2, float value1, float value0) {
      this.position += increment;
      if (this.position >= maxSize) {
         this.position = 0;
      }
   }

   public final void copyFrom(float[] src) {
      this.bandValue0 = src[50];
      this.bandValue1 = src[51];
      this.bandValue2 = src[52];
      this.bandValue3 = src[53];
      this.bandValue4 = src[54];
      this.bandValue5 = src[55];
      this.bandValue6 = src[56];
      this.bandValue7 = src[57];
      this.bandValue8 = src[58];
   }
}
