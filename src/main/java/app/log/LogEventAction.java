/*
 * Two-argument function that calls StyledTextRenderer.drawStyledText with the stored timestamp and
 * label and the composer argument.
 */
package app.log;

import app.functions2.j_2;

import oj1.p_2;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class LogEventAction implements p_2 {
   public final String label;
   public final long timestamp;
   public final int flags;

   public LogEventAction(final long timestamp, final String label, final int flags) {
      this.label = label;
      this.timestamp = timestamp;
      this.flags = flags;
   }

   @Override
   public final Object v(Object composerArg, Object changedArg) {
      final j_2 composer = (j_2)composerArg;
      final int i = ((Integer)changedArg).intValue();
      // The stored flags get bit 0 set before updateChangedFlags, e.g. 2 becomes 3, and the result
      // goes first to drawStyledText.
      final int arg = ComposeUtils.updateChangedFlags(this.flags | 0x1);
      StyledTextRenderer.drawStyledText(arg, timestamp, label, composer);
      return Unit.INSTANCE;
   }
}
