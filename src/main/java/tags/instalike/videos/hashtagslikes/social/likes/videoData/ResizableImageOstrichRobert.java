/*
 * Image view whose height can follow its width: with a positive ratio, onMeasure takes the width
 * from the parent's spec and sets the height to width times ratio, and with zero or below it
 * measures normally.
 */
package tags.instalike.videos.hashtagslikes.social.likes.videoData;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class ResizableImageOstrichRobert extends AppCompatImageView
{

    private double heightRatio;

    public ResizableImageOstrichRobert(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ResizableImageOstrichRobert(Context context)
    {
        super(context);
    }

    public void setHeightRatio(double ratio)
    {
        // Only a changed ratio calls requestLayout, so rebinding with the same value starts no new
        // layout pass.
        if (ratio != heightRatio) {
            heightRatio = ratio;
            requestLayout();
        }
    }

    public double getHeightRatio() {
        return heightRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (heightRatio > 0.0) {
            int width= View.MeasureSpec.getSize(widthMeasureSpec);
            // The cast truncates toward zero: width 300 with ratio 1.37 gives 411.
            int height = (int) (width * heightRatio);
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
