/*
 * Stand-in for the CarouselView library's ImageListener (not served here): fills the image view of one page.
 */
package you.thiago.carouselview;

import android.widget.ImageView;

public interface ImageListener {

    void setImageForPosition(int position, ImageView imageView);
}
