// Stand-in for com.github.mmin18.widget.RealtimeBlurView (com.github.mmin18:realtimeblurview is not
// served here): a plain View that draws its overlay colour over whatever lies behind it, without
// the blur.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
  /** The real view's default overlay: translucent white. */
  private int overlayColor = 0xAAFFFFFF;

  public RealtimeBlurView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOverlayColor(int color) {
    if (overlayColor != color) {
      overlayColor = color;
      invalidate();
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawColor(overlayColor);
  }
}
