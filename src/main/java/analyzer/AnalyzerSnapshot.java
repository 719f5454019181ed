/*
 * Calls d() on the given CAllAnalyze when constructed; clone() returns a field copy, or null after
 * printing the stack trace.
 */
package analyzer;

import com.awa.S6290.CAllAnalyze;

public final class AnalyzerSnapshot implements Cloneable {
   public AnalyzerSnapshot(CAllAnalyze analyzer) {
      analyzer.d();
   }

   @Override
   public final Object clone() {
      try {
         return super.clone();
      } catch (CloneNotSupportedException e) {
         e.printStackTrace();
         return null;
      }
   }
}
