/*
 * Builds Android views for the About items of the current event and appends them to a parent
 * LinearLayout. inflateDescription walks a list of About items, picks one inflate method per item
 * by its type string, then sets margins through setParams and adds the resulting view to the
 * parent. Session types look up the session by sessionId and its speakers through MyApp, then
 * render them with inflateChair. Media types resolve content ids to files in the app's files
 * directory and skip any that are not on disk. The context, inflater, MyApp and the event id taken
 * at construction are shared by every method.
 */
package com.alderen.shoutout.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.activity.WebViewActivity;
import com.alderen.shoutout.adapter.TopicRVAdapter;
import com.alderen.shoutout.adapter.ViewPageAdapter;
import com.alderen.shoutout.dao.ContentDAO;
import com.alderen.shoutout.model.About;
import com.alderen.shoutout.model.AboutPrefs;
import com.alderen.shoutout.model.Content;
import com.alderen.shoutout.model.ContentMandatory;
import com.alderen.shoutout.model.ListWithinList;
import com.alderen.shoutout.model.Session;
import com.alderen.shoutout.model.SessionTopic;
import com.alderen.shoutout.model.Speaker;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import you.thiago.carouselview.CarouselView;

/**
 * Keeps no view state between calls: each inflate method builds and returns a detached view, or
 * null, and inflateDescription is the only method that adds views to the caller's parent.
 */
public class AboutUtil {

    /**
     * Put in front of every log message written under the ShoutOutBag tag, so this class's lines
     * can be told apart.
     */
    String className = "AboutUtil      ";
    MyApp myApp;
    Context context;
    LayoutInflater inflater;
    /**
     * Margins in dp, converted to pixels only inside setParams; for example MARGIN_TOP of 16
     * becomes 32 px on a screen with density 2.0.
     */
    private static int MARGIN_TOP = 16;
    private static int MARGIN_LEFT = 10;
    private static int MARGIN_RIGHT = 10;
    /**
     * Read once in the constructor, so it does not follow later changes of the current event;
     * inflateChair checks bookmarks against this id.
     */
    String currentEventId;

    /**
     * Precondition: the application context must be a MyApp, or the cast throws
     * ClassCastException, and MyApp must already hold a current event, since its id is read here.
     */
    public AboutUtil(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        myApp = (MyApp) context.getApplicationContext();
        currentEventId = myApp.getCurrentEvent().getId();
    }

    /**
     * Scales dp by the screen density and truncates toward zero; for example 10 dp at density 1.5
     * gives 15 px, and 7 dp at density 1.5 gives 10 px, since 10.5 is cut to 10.
     */
    private int getPxFromDp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Replaces any layout params the view already had with LinearLayout params of full width and
     * wrapped height, with the four margins given in dp. The margins only take effect when the
     * view is later added to a LinearLayout, which is how inflateDescription and the container
     * builders use it.
     */
    private void setParams(View view, int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        left = getPxFromDp(left);
        top = getPxFromDp(top);
        right = getPxFromDp(right);
        bottom = getPxFromDp(bottom);
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    /**
     * Returns a clickable thumbnail that opens the YouTube URL outside the app, or null when no
     * video id can be pulled from the URL. The thumbnail comes from the custom content image in
     * aboutPrefs when one is available, and otherwise from the YouTube thumbnail address built
     * from the video id.
     */
    public ViewGroup inflateYoutube(final String url, AboutPrefs aboutPrefs, LinearLayout parent) {
        final String youtubeVideoId = YoutubeUtil.extractYoutubeId(url);

        // Without an id there is no thumbnail to load, so the caller receives null and
        // inflateDescription adds nothing for this item.
        if (youtubeVideoId == null) {
            Log.w("ShoutOutBag", className + "Invalid youtube ID - " + url);
            return null;
        }

        RelativeLayout youtubeLayout = (RelativeLayout) inflater.inflate(R.layout.view_about_youtube, null, false);
        ImageView youtubeThumbnail_IV = (ImageView) youtubeLayout.findViewById(R.id.youtubeThumbnail_IV);

        boolean customThumbnailPresent = false;

        // aboutPrefs may be null here, because inflateDescription passes getAboutPrefs() for this
        // type without checking getHasPrefs(). A non-null result from validateCMFile is taken to
        // mean the custom image can be rendered.
        if (aboutPrefs != null) {
            ContentMandatory customYoutubeImage = new CMUtil(myApp, context).validateCMFile(aboutPrefs.getYoutubeCustomImageCMId());

            if (customYoutubeImage != null) {
                Log.i("ShoutOutBag", className + "youtubeVideo    CUSTOM    youtubeThumbnail    FOUND");
                new CMUtil(myApp, context).renderImageFromCMId(aboutPrefs.getYoutubeCustomImageCMId(), youtubeThumbnail_IV);
                customThumbnailPresent = true;
            }

        }

        // Only reached when no custom image was rendered; Picasso loads the remote thumbnail into
        // the view asynchronously, so the image can appear after the view has been added.
        if (customThumbnailPresent == false) {
            String youtubeVideoThumbnail = YoutubeUtil.getThumbnailOfYoutubeVid(youtubeVideoId);
            Log.i("ShoutOutBag", className + "youtubeVideo    youtubeVideoThumbnail   :  " + youtubeVideoThumbnail);
            Picasso.with(context).load(youtubeVideoThumbnail).into(youtubeThumbnail_IV);
        }


        youtubeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String finalUrl = url;
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    finalUrl = "http://" + finalUrl;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl));
                context.startActivity(browserIntent);
            }
        });

        return youtubeLayout;

    }

    /**
     * Returns a tappable thumbnail for a locally stored video, or null when the content id is
     * unknown, the file is not in the files directory, or the file name does not map to a video
     * MIME type. The parent argument is not read.
     */
    public ViewGroup inflateVideo(final String contentId, LinearLayout parent) {
        Log.i("ShoutOutBag", className + "     inflateVideo    - " + contentId);

        ContentMandatory disclaimerCm = myApp.findContentMandatoryById(contentId);

        if (disclaimerCm == null)
            return null;

        final File mediaFile = new File(context.getFilesDir(), myApp.getFileName(disclaimerCm));
        boolean fileExists = mediaFile.exists();

        if (fileExists) {
            // The MIME type is guessed from the file name alone, so a file named for example
            // "clip.mp4" passes the check, while a name with no known extension gives null and the
            // method returns null.
            String mimeType = URLConnection.guessContentTypeFromName(mediaFile.getName());
            if (mimeType != null && mimeType.startsWith("video")) {

                RelativeLayout videoLayout = (RelativeLayout) inflater.inflate(R.layout.view_about_video, null, false);
                // ThumbnailUtils.createVideoThumbnail returns null when no frame can be extracted;
                // setImageBitmap(null) then leaves the image empty, but the view is still returned
                // and stays clickable.
                Bitmap thumb = ThumbnailUtils.createVideoThumbnail(mediaFile.getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
                ImageView videoThumbnail_IV = (ImageView) videoLayout.findViewById(R.id.videoThumbnail_IV);
                videoThumbnail_IV.setImageBitmap(thumb);

                videoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new FileOpen(context).openFile(mediaFile);
                    }
                });

                return videoLayout;
            } else {
                Log.i("ShoutOutBag", className + "     inflateVideo    - " + contentId + "     WRONG MIME type");
            }
        } else {
            Log.i("ShoutOutBag", className + "     inflateVideo    -       FILE not found");
        }

        return null;
    }

    /**
     * Builds the CarouselView version of the image slider, chosen by inflateDescription when the
     * item's prefs allow scrolling. It returns null only when contentIds is null or empty; ids
     * whose file is missing are skipped, so the carousel can end up with fewer pages than ids.
     */
    public ViewGroup inflateHeaderV2(List<String> contentIds, LinearLayout parent) {
        final LinearLayoutCompat layoutCompat = (LinearLayoutCompat) inflater.inflate(R.layout.carouselview_item, null, false);
        final LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final DisplayMetrics displaymetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displaymetrics);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        params.width = displaymetrics.widthPixels;
        // The integer division runs before the multiplication, so the height is 30 percent of the
        // screen, rounded down to whole hundredths; for example 1920 px gives 19 * 30 = 570 px
        // rather than 576.
        params.height = (displaymetrics.heightPixels / 100) * 30;

        // Only file paths that exist at this moment are collected, in the order of contentIds;
        // that order sets the page order of the carousel.
        if (contentIds != null && contentIds.size() >= 1) {
            final List<String> imagesAvailable = new ArrayList<>();
            for (int i = 0; i < contentIds.size(); i++) {
                String contentId = contentIds.get(i);
                ContentMandatory contentMandatory = myApp.findContentMandatoryById(contentId);
                if (contentMandatory == null) {
                    continue;
                }
                File file = new File(context.getFilesDir(), myApp.getFileName(contentMandatory));
                boolean fileExists = file.exists();

                if (fileExists) {

                    imagesAvailable.add(file.getAbsolutePath());
                }
            }
            CarouselView carouselView = (CarouselView) layoutCompat.findViewById(R.id.carouselView);

            // Each page decodes its bitmap from disk when the carousel asks for that position.
            // Positions run from 0 to imagesAvailable.size() - 1, which the page count below sets.
            carouselView.setImageListener((pos, imageView) -> {
                Bitmap b = BitmapFactory.decodeFile(imagesAvailable.get(pos));
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageBitmap(b);
            });

            carouselView.setPageCount(imagesAvailable.size());
            layoutCompat.setLayoutParams(params);
            return layoutCompat;
        }
        return null;
    }
    /**
     * Builds the ViewPager image slider with one dot per page. It returns null when contentIds is
     * null or empty, or when none of the referenced files exist on disk. parent is only searched
     * for a scroll view, so that touch gestures can be split between the pager and the page
     * scroll.
     */
    public ViewGroup inflateImageSlider(List<String> contentIds, LinearLayout parent) {

        RelativeLayout imageCarousel = null;
        if (contentIds != null && contentIds.size() >= 1) {

            final List<String> imagesAvailable = new ArrayList<>();
            for (int i = 0; i < contentIds.size(); i++) {
                String contentId = contentIds.get(i);
                ContentMandatory contentMandatory = myApp.findContentMandatoryById(contentId);
                if (contentMandatory == null) {
                    continue;
                }
                File file = new File(context.getFilesDir(), myApp.getFileName(contentMandatory));
                boolean fileExists = file.exists();

                if (fileExists) {

                    imagesAvailable.add(file.getAbsolutePath());
                }
            }

            // An empty list leaves imageCarousel null, so the caller skips the item instead of
            // showing an empty pager.
            if (imagesAvailable.size() > 0) {
                Log.i("ShoutOutBag", className + "imageSlider         " + imagesAvailable.size() + "images available");
                imageCarousel = (RelativeLayout) inflater.inflate(R.layout.view_about_image_carousel2, null, false);
                DisplayMetrics displaymetrics = new DisplayMetrics();
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displaymetrics);
                int mDeviceWidth = displaymetrics.widthPixels;
                int mDeviceHeight = displaymetrics.heightPixels;

                ViewPager carousel_ViewP = (ViewPager) imageCarousel.findViewById(R.id.carousel_ViewP);
                // The scroll view is looked up by id inside the caller's parent and may be null;
                // every use below checks for null first.
                NestedScrollView scrollParentNSV = (NestedScrollView) parent.findViewById(R.id.scrollParent_NSV);


                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.width = displaymetrics.widthPixels;
                // Same 30 percent height rule as inflateHeaderV2; for example a 2400 px tall
                // screen gives 24 * 30 = 720 px.
                params.height = (displaymetrics.heightPixels / 100) * 30;
                carousel_ViewP.setLayoutParams(params);
                ViewPageAdapter viewPageAdapter = new ViewPageAdapter(myApp, imagesAvailable, mDeviceHeight, mDeviceWidth);
                carousel_ViewP.setAdapter(viewPageAdapter);
                carousel_ViewP.setCurrentItem(0);

                LinearLayout viewPagerCountDots = (LinearLayout) imageCarousel.findViewById(R.id.viewPagerCountDots);

                // The dots array is filled by setPagerDot and read later by the page listener, so
                // both must use this same count.
                final int dotsCount = viewPageAdapter.getCount();
                final ImageView[] dots = new ImageView[dotsCount];
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
                // colorPrimary is copied out of typedValue before the second resolveAttribute
                // reuses the same TypedValue for colorAccent; reversing these two steps would make
                // both colors the accent.
                int colorPrimary = typedValue.data;

                context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
                int colorAccent = typedValue.data;

                final int finalColorAccent = colorAccent;
                final int finalColorPrimary = colorPrimary;
                // Must run before any page change, because onPageSelected expects every element of
                // dots to be created.
                setPagerDot(viewPagerCountDots, dotsCount, dots, colorPrimary, colorAccent);
                carousel_ViewP.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // All dots are reset to the unselected drawable and the accent tint, then
                        // only the dot at the new position gets the selected drawable and the
                        // primary tint, so exactly one dot is highlighted.
                        for (int i = 0; i < dotsCount; i++) {
                            dots[i].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.non_selected_dot));
                            dots[i].setColorFilter(finalColorAccent);
                        }
                        dots[position].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.selected_item_dot));
                        dots[position].setColorFilter(finalColorPrimary);
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

                // Hand vertical drags to the scrolling parent and keep horizontal drags in the pager
                carousel_ViewP.setOnTouchListener(new View.OnTouchListener() {
                    // downX and downY keep the raw screen position of the last ACTION_DOWN.
                    // dragthreshold is in pixels, not dp, so a drag must move more than 30 px
                    // along its main axis before either parent is told to stop intercepting.
                    int downX,downY;
                    int dragthreshold = 30;
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        switch (event.getAction())
                        {
                            case MotionEvent.ACTION_DOWN:
                                downX = (int) event.getRawX();
                                downY = (int) event.getRawY();
                                break;

                            case MotionEvent.ACTION_MOVE:
                                int distanceX = Math.abs(((int)event.getRawX()) - downX);
                                int distanceY = Math.abs(((int)event.getRawY()) - downY);

                                // Mainly vertical drag: the pager's parent may intercept again,
                                // while the scroll view's parent is blocked. For example, a drag
                                // of 10 px sideways and 50 px down counts as vertical.
                                if(distanceY > distanceX && distanceY > dragthreshold)
                                {
                                    carousel_ViewP.getParent().requestDisallowInterceptTouchEvent(false);

                                    if(scrollParentNSV != null)
                                        scrollParentNSV.getParent().requestDisallowInterceptTouchEvent(true);
                                }
                                else if( distanceX > distanceY && distanceX > dragthreshold)
                                {
                                    // Mainly horizontal drag: the pager's parent is stopped from
                                    // intercepting, so the ViewPager keeps the swipe. For example,
                                    // 60 px sideways and 20 px down counts as horizontal.
                                    carousel_ViewP.getParent().requestDisallowInterceptTouchEvent(true);
                                    if(scrollParentNSV != null)
                                        scrollParentNSV.getParent().requestDisallowInterceptTouchEvent(false);
                                }
                                break;

                            // On finger up both parents are allowed to intercept again, so a later
                            // gesture starts without any block left over from this one.
                            case MotionEvent.ACTION_UP:
                                if(scrollParentNSV != null)
                                    scrollParentNSV.getParent().requestDisallowInterceptTouchEvent(false);
                                carousel_ViewP.getParent().requestDisallowInterceptTouchEvent(false);
                                break;

                            default:
                                break;
                        }
                        // Returning false leaves the event unconsumed, so the ViewPager still runs
                        // its own paging on the same touch.
                        return false;
                    }
                });
            } else {
                Log.w("ShoutOutBag", className + "imageSlider     NO images available");
            }
        }
        return imageCarousel;
    }

    /**
     * Creates dotsCount ImageViews, stores them in dots for later use by the page listener, adds
     * them to the dots row, and marks the first as selected.
     */
    private void setPagerDot(LinearLayout viewPagerCountDots, int dotsCount, final ImageView[] dots, int colorPrimary, int colorAccent) {
        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(context);
            dots[i].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.non_selected_dot));
            dots[i].setColorFilter(colorAccent);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, not converted through getPxFromDp, so the gap between
            // dots changes with screen density.
            params.setMargins(8, 0, 8, 0);
            viewPagerCountDots.addView(dots[i], params);
        }

        // Needs dotsCount of at least 1, because dots[0] is accessed directly; inflateImageSlider
        // only reaches here after finding at least one image.
        dots[0].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.selected_item_dot));
        dots[0].setColorFilter(colorPrimary);
    }

    /**
     * Stacks one card per string of listItems in a vertical container, keeping the list order.
     * listItems must be non-null; an empty list gives an empty container, which inflateDescription
     * still adds.
     */
    public ViewGroup inflateCards(List<String> listItems) {

        LinearLayout containerLayout = new LinearLayout(context);
        containerLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        containerLayout.setOrientation(LinearLayout.VERTICAL);

        setParams(containerLayout, MARGIN_LEFT, 12 ,MARGIN_RIGHT,12);

        for (int i = 0; i < listItems.size(); i++) {
            CardView cardLayout = (CardView) inflater.inflate(R.layout.view_about_cards, null, false);
            TextView card_TV = (TextView) cardLayout.findViewById(R.id.card_TV);
            card_TV.setText(listItems.get(i));

            // Each card gets an 8 dp top margin and no side margins, since the container already
            // carries MARGIN_LEFT and MARGIN_RIGHT.
            setParams(cardLayout, 0, 8, 0, 0);
            containerLayout.addView(cardLayout);
        }

        setParams(containerLayout, MARGIN_LEFT, 12 ,MARGIN_RIGHT,12);

        return containerLayout;
    }

    /**
     * Returns an empty vertical container with the standard 10/12 dp margins; aboutItem does not
     * affect the result.
     */
    public LinearLayout getContainerLL(About aboutItem) {
        LinearLayout containerLayout = new LinearLayout(context);
        containerLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        containerLayout.setOrientation(LinearLayout.VERTICAL);
        setParams(containerLayout, MARGIN_LEFT, 12 ,MARGIN_RIGHT,12);

        return containerLayout;
    }

    /**
     * Builds a contact card. Optional top and bottom info lines are hidden when null, and phone
     * and email rows are hidden when their lists are empty. getPhoneNumbers() and getEmails() must
     * return non-null lists, because their size is read directly.
     */
    public ViewGroup inflateContact(About contactAbout) {
        LinearLayout containerLayout = new LinearLayout(context);
        containerLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        containerLayout.setOrientation(LinearLayout.VERTICAL);

        setParams(containerLayout, MARGIN_LEFT, 12 ,MARGIN_RIGHT,12);

        LinearLayout contactLayout = (LinearLayout) inflater.inflate(R.layout.element_contact_us, null, false);
        TextView name_TV = (TextView) contactLayout.findViewById(R.id.name_TV);
        name_TV.setText(contactAbout.getName());

        TextView infoTop_TV = (TextView) contactLayout.findViewById(R.id.infoTop_TV);
        if (contactAbout.getInfoTop() != null) {
            infoTop_TV.setText(contactAbout.getInfoTop());
        } else {
            infoTop_TV.setVisibility(View.GONE);
        }

        TextView infoBottom_TV = (TextView) contactLayout.findViewById(R.id.infoBottom_TV);
        if (contactAbout.getInfoBottom() != null) {
            infoBottom_TV.setText(contactAbout.getInfoBottom());
        } else {
            infoBottom_TV.setVisibility(View.GONE);
        }

        String phoneNos = null;
        // Numbers are joined with ", " and the trailing two characters are cut off; for example
        // ["111", "222"] builds "111, 222, " and shows "111, 222". An empty list leaves phoneNos
        // null, which hides the row below.
        if (contactAbout.getPhoneNumbers().size() > 0) {
            phoneNos = "";
            for (int i = 0; i < contactAbout.getPhoneNumbers().size(); i++)
                phoneNos += contactAbout.getPhoneNumbers().get(i) + ", ";
            phoneNos = phoneNos.substring(0, phoneNos.length() - 2);
        }

        LinearLayout phoneNumberLL = (LinearLayout) contactLayout.findViewById(R.id.phoneNumber_LL);
        if (phoneNos != null) {
            TextView phoneNumber_TV = (TextView) contactLayout.findViewById(R.id.phoneNumber_TV);
            phoneNumber_TV.setText(phoneNos);

            // Only the phone row reacts to taps; the popup is built on the tapped view and filled
            // by RandomUtil.call with the full phone list, not the joined string.
            phoneNumberLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PopupMenu popupMenu = new PopupMenu(context, view);
                    new RandomUtil(context).call(contactAbout.getPhoneNumbers(), popupMenu);
                }
            });
        } else {
            phoneNumberLL.setVisibility(View.GONE);
        }

        String emails = null;
        // Same join and trim as the phone numbers, for example ["a@x", "b@y"] shows "a@x, b@y";
        // the email row gets no click handler.
        if (contactAbout.getEmails().size() > 0) {
            emails = "";
            for (int i = 0; i < contactAbout.getEmails().size(); i++)
                emails += contactAbout.getEmails().get(i) + ", ";
            emails = emails.substring(0, emails.length() - 2);
        }

        if (emails != null) {
            TextView email_TV = (TextView) contactLayout.findViewById(R.id.email_TV);
            email_TV.setText(emails);
        } else {
            LinearLayout emailLL = (LinearLayout) contactLayout.findViewById(R.id.email_LL);
            emailLL.setVisibility(View.GONE);
        }


        setParams(contactLayout, 0, 8 , 0,0);

        containerLayout.addView(contactLayout);

        setParams(containerLayout, MARGIN_LEFT, 12 ,MARGIN_RIGHT,12);

        return containerLayout;
    }

    /**
     * Builds a document row that shows name, size and file type icon, and downloads or opens the
     * file on tap. When the document id is not found in the current event, the empty row layout is
     * still wrapped and returned, with no texts and no click handler.
     */
    private ViewGroup inflateDocument(About about) {
        LinearLayout containerLayout = new LinearLayout(context);
        containerLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        containerLayout.setOrientation(LinearLayout.VERTICAL);
        setParams(containerLayout, MARGIN_LEFT, 12 ,MARGIN_RIGHT,12);

        RelativeLayout documentLayout = (RelativeLayout) inflater.inflate(R.layout.element_content, null, false);

        String documentId = about.getDocumentId();

        final Content document = myApp.getCurrentEvent().getContentByID(documentId);

        if (document != null) {
            TextView filenameTV = (TextView) documentLayout.findViewById(R.id.filename_TV);
            filenameTV.setText(document.getName());


            // Integer division by 1,048,576 truncates, so 1,572,864 bytes shows "1MB" and
            // 3,000,000 bytes shows "2MB"; anything under one megabyte shows "< 1MB" instead of
            // "0MB".
            long inMB = document.getSizeInBytes() / (1024 * 1024);
            String filesize = inMB + "MB";
            if (inMB < 1)
                filesize = "< 1MB";
            TextView filesizeTV = (TextView) documentLayout.findViewById(R.id.filesize_TV);
            filesizeTV.setText(filesize);

            ImageView download_IV = (ImageView) documentLayout.findViewById(R.id.download_IV);
            ImageView fileTypeIV = (ImageView) documentLayout.findViewById(R.id.filetype_IV);

            File outputFile = new File(context.getFilesDir(), myApp.getFileName(document));
            boolean fileExists = outputFile.exists();

            // An already downloaded file is marked by tinting the download icon with the theme's
            // colorAccent; getColor falls back to 0 when the attribute is missing, and the
            // TypedArray is recycled right after the read.
            if (fileExists) {
                Log.i("ShoutOutBag", className + "File already exists :  " + document.getName());
                TypedValue tv = new TypedValue();
                TypedArray accent = context.obtainStyledAttributes(tv.data, new int[]{R.attr.colorAccent});
                int actionBarColor = accent.getColor(0, 0);
                accent.recycle();
                ImageViewCompat.setImageTintList(download_IV, ColorStateList.valueOf(actionBarColor));
            }

            fileTypeIV.setVisibility(View.VISIBLE);
            String fileName = document.getName();
            // The icon depends only on the document name, so a name with a known extension picks
            // that type's icon from ContentUtil.
            int drawableForFileType = ContentUtil.getDrawableForFileType(fileName);
            fileTypeIV.setImageDrawable(ContextCompat.getDrawable(context, drawableForFileType));

            documentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A database reference is fetched at tap time and handed to ContentDAO, which
                    // chooses between downloading the document and opening the local copy.
                    FirebaseDatabase db = FirebaseDatabase.getInstance();
                    DatabaseReference mDatabase = db.getReference();
                    new ContentDAO(context, mDatabase).downloadOrOpenContent(document);
                }
            });

        }

        containerLayout.addView(documentLayout);

        setParams(containerLayout, MARGIN_LEFT, 12 ,MARGIN_RIGHT,12);

        return containerLayout;
    }

    /**
     * The timer starts as soon as the view is built and ticks once per second from millisLeft down
     * to zero, or until the view leaves its window.
     */
    public ViewGroup inflateCountdownTimer(long millisLeft) {
        LinearLayout containerLayout = (LinearLayout) inflater.inflate(R.layout.view_about_countdown_timer, null, false);
        final TextView days_TV = (TextView) containerLayout.findViewById(R.id.days_TV);
        final TextView hours_TV = (TextView) containerLayout.findViewById(R.id.hours_TV);
        final TextView minutes_TV = (TextView) containerLayout.findViewById(R.id.minutes_TV);
        final TextView seconds_TV = (TextView) containerLayout.findViewById(R.id.seconds_TV);

        // The timer starts here, before the view is attached to any window, and ticks every 1000
        // ms; the detach listener below is the only place that cancels it.
        final CountDownTimer countDownTimer = new CountDownTimer(millisLeft, 1000) {
            public void onTick(long millisUntilFinished) {
                // Breaks the remainder down unit by unit, removing each part before the next; for
                // example 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second, shown as "1",
                // "1", "1", "01".
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                String secondsString = seconds + "";
                // Only the seconds get a leading zero, so 5 s shows "05" while 5 minutes shows
                // "5".
                if (seconds < 10) {
                    secondsString = "0" + secondsString;
                }
                days_TV.setText("" + days);
                hours_TV.setText("" + hours);
                minutes_TV.setText("" + minutes);
                seconds_TV.setText("" + secondsString);
            }

            // Called when the countdown reaches zero; all four fields show a plain "0", without
            // the two-digit seconds format used during ticks.
            public void onFinish() {
                days_TV.setText("0");
                hours_TV.setText("0");
                minutes_TV.setText("0");
                seconds_TV.setText("0");
            }
        }.start();
        containerLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            // The view leaves its window when its screen is destroyed; the timer stops with it.
            @Override
            public void onViewDetachedFromWindow(View v) {
                countDownTimer.cancel();
            }
        });

        return containerLayout;
    }

    /**
     * Returns the image view for one content id, or null when CMUtil cannot render it. The image's
     * aspect ratio then picks how it is scaled or limited in height.
     */
    public View inflateImage(String contentId) {
        ImageView imageView = (ImageView) inflater.inflate(R.layout.view_about_image, null, false);
        CMUtil cmUtil = new CMUtil(myApp,context);
        boolean fileRenderStatus = cmUtil.renderImageFromCMId(contentId, imageView);
        Log.i("ShoutOutBag", className + "     inflateImage        fileRenderStatus    " + fileRenderStatus);
        if (fileRenderStatus) {
            // Precondition: after a successful render the drawable is a BitmapDrawable, because
            // the cast would otherwise throw ClassCastException.
            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            Log.i("ShoutOutBag", className + "w    " + w + "   h   " + h);

            // Wide images stretch to fill the view; for example 1200x900 gives 1200 > 1080, so
            // FIT_XY is used. Tall images are capped instead; for example 600x900 gives 900 > 780.
            // Images between the two ratios keep the layout's scaling.
            if (w > 1.2 * h) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }else  if (h > w*1.3) {
                imageView.setMaxHeight(500);
                // The image is rendered a second time after the max height is set, so the cap
                // applies to the new render; the new status is not checked, and the view is
                // returned either way.
                fileRenderStatus = cmUtil.renderImageFromCMId(contentId, imageView);
            }
            return imageView;
        }

        return null;
    }

    /**
     * Turns a nested list into plain text, one line per item, with a symbol and indent chosen by
     * level and with sublists added right after their parent item. Each level is indented three
     * tabs more than the one above it, and levels 4 and deeper all share the square symbol.
     */
    public String getTextFromListWithinList(List<ListWithinList> listWithinListList, int level) {
        String text = "";

        String symbol = "";
        String indent = "";

        switch (level) {
            case 1:
                symbol = "\u2022 ";
                indent = "";
                break;
            case 2:
                symbol = "\u25E6 ";
                indent = "\t\t\t";
                break;
            case 3:
                symbol = "\u25BA ";
                indent = "\t\t\t\t\t\t";
                break;
            default:
                symbol = "\u25A1 ";
                indent = "\t\t\t\t\t\t\t\t\t";
        }

        for (int j = 0; j < listWithinListList.size(); j++) {
            // Recursion adds one level per sublist; for example item "A" with sublist ["B"] at
            // level 1 gives "• A\n" followed by "\t\t\t◦ B\n". The list at every level must be
            // non-null.
            text += indent + symbol + listWithinListList.get(j).getText() + "\n";
            if (listWithinListList.get(j).isHasSubList())
                text += getTextFromListWithinList(listWithinListList.get(j).getListWithinListList(), level + 1);
        }
        return text;
    }

    /**
     * Shows the nested list text built by getTextFromListWithinList, starting at level 1, under an
     * optional title that is hidden when null.
     */
    public View inflateListText(String title, List<ListWithinList> listWithinLists) {
        Log.i("ShoutOutBag", className + "list");

        String text = getTextFromListWithinList(listWithinLists, 1);

        LinearLayout threeLayout = (LinearLayout) inflater.inflate(R.layout.view_about_list, null, false);
        TextView title_TV = (TextView) threeLayout.findViewById(R.id.title_TV);
        if (title != null) {
            title_TV.setText(title);
            title_TV.setVisibility(View.VISIBLE);
        } else {
            title_TV.setVisibility(View.GONE);
        }

        TextView list_TV = (TextView) threeLayout.findViewById(R.id.list_TV);
        list_TV.setText(text);

        return threeLayout;
    }

    /**
     * Renders HTML text, cut to 500 characters behind a tappable "View More" link when it is
     * longer, and styles it from aboutPrefs when prefs are given. description must be non-null,
     * since its length is read after replaceChars3.
     */
    public View inflateText(About about, String description, AboutPrefs aboutPrefs) {
        Log.i("ShoutOutBag", className + "list");
        LinearLayout textLayout = (LinearLayout) inflater.inflate(R.layout.view_about_text, null, false);
        final TextView text_TV = (TextView) textLayout.findViewById(R.id.text_TV);

        ImageView underline_IV = (ImageView) textLayout.findViewById(R.id.underline_IV);

        description = TextUtil.replaceChars3(description);

        // The cut counts characters of the HTML source, tags included; for example a 700-character
        // description shows its first 500 source characters, then "...", then the red link.
        int MAX_TEXT_LENGTH = 500;
        if (description.length() > MAX_TEXT_LENGTH) {
            final String finalDescription = description;
            description = description.substring(0, MAX_TEXT_LENGTH) + "...<font color='red'> <u>View More</u></font>";


            // The tag holds whether the next tap should expand: true shows the full text with
            // "View Less", false shows the 500-character cut again, and each tap flips it. Text of
            // 500 characters or fewer gets neither a tag nor a listener.
            text_TV.setTag(true);
            text_TV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ((boolean) text_TV.getTag()) {
                        text_TV.setText(Html.fromHtml(finalDescription + "<br><font color='red'> <u>View Less</u></font>"));
                    } else {
                        text_TV.setText(Html.fromHtml(finalDescription.substring(0, MAX_TEXT_LENGTH) + "...<font color='red'> <u>View More</u></font>"));
                    }

                    text_TV.setTag(!(boolean) text_TV.getTag());
                }
            });

        }
        // Sets the first display, which is the cut text when the description was long and the full
        // text otherwise.
        text_TV.setText(Html.fromHtml(description));

        if (aboutPrefs != null) {
            // Text size is applied in the TextView's default unit, scaled pixels.
            text_TV.setTextSize(aboutPrefs.getTextsize());

            String textColor = aboutPrefs.getTextcolor();
            // Values of three characters or fewer are ignored and keep the layout's color; a
            // longer value that Color.parseColor rejects, for example "blue1", turns the text red.
            if (textColor != null && textColor.length() > 3) {
                try {
                    text_TV.setTextColor(Color.parseColor(textColor));
                } catch (Exception ex) {
                    text_TV.setTextColor(Color.RED);
                }
            }

            String textStyle = aboutPrefs.getTextstyle();
            // Precondition: getTextstyle() must be non-null, since a switch on a null String
            // throws NullPointerException; unknown values fall back to normal style.
            switch (textStyle) {
                case "bold":
                    text_TV.setTypeface(null, Typeface.BOLD);
                    break;
                case "italic":
                    text_TV.setTypeface(null, Typeface.ITALIC);
                    break;
                case "bolditalic":
                    text_TV.setTypeface(null, Typeface.BOLD_ITALIC);
                    break;
                default:
                    text_TV.setTypeface(null, Typeface.NORMAL);
                    break;
            }
        }

        return textLayout;
    }

    /**
     * Builds a single line "Label: name, name" from speakerList. A given title is used as the bold
     * label; otherwise type picks one, from 0 for speakers up to 7 for alternate speaker 3. Every
     * caller passes a non-empty list.
     */
    public View inflateChair(List<Speaker> speakerList, String title, int type) {
        Log.i("ShoutOutBag", className + "chairperson");
        TextView speaker_TV = (TextView) inflater.inflate(R.layout.view_about_speaker, null, false);

        String student = title;
        // A non-null title wins over type; for example title "Hosts" gives "<b>Hosts: </b>"
        // whatever type is passed.
        if (title != null) {
            student = "<b>" + title + ": </b>";
        } else {
            switch (type) {
                case 0:
                    student = "<b>Speaker(s): </b>";
                    break;
                case 1:
                    student = "<b>Chairperson(s): </b>";
                    break;
                case 2:
                    student = "<b>Panelist(s): </b>";
                    break;
                case 3:
                    student = "<b>Moderator(s): </b>";
                    break;
                case 4:
                    student = "<b>Co Ordinator(s): </b>";
                    break;
                case 5:
                    student = "<b>Alternate Speaker 1: </b>";
                    break;
                case 6:
                    student = "<b>Alternate Speaker 2: </b>";
                    break;
                case 7:
                    student = "<b>Alternate Speaker 3: </b>";
                    break;
            }
        }

        TypedValue tv = new TypedValue();
        // Reads the theme's colorAccent once for all speakers, with 0 as the fallback, and
        // recycles the TypedArray right away.
        TypedArray accent = context.obtainStyledAttributes(tv.data, new int[]{R.attr.colorAccent});
        int actionBarColor = accent.getColor(0, 0);
        accent.recycle();

        for (Speaker speaker : speakerList) {
            String chairPersonNoPrefix = speaker.getPrefix();
            if (chairPersonNoPrefix == null)
                chairPersonNoPrefix = speaker.getName();
            else
                chairPersonNoPrefix += " " + speaker.getName();

            // Speakers bookmarked in the event id captured at construction are shown in bold and
            // in the accent color; all others stay plain.
            if (myApp.containsBookmark(currentEventId, speaker.getId()))
                chairPersonNoPrefix = TextUtil.textBold(TextUtil.textColor(chairPersonNoPrefix, actionBarColor));
            student += chairPersonNoPrefix + ", ";

        }

        // Cuts the trailing ", " added after the last speaker; for example "<b>Speaker(s): </b>A,
        // B, " becomes "<b>Speaker(s): </b>A, B" before the HTML is parsed.
        student = student.substring(0, student.length() - 2);

        speaker_TV.setText(Html.fromHtml(student));

        return speaker_TV;
    }

    /**
     * Shows a link as underlined text or as a button card; a tap opens it in WebViewActivity or in
     * an outside browser, depending on getIsWebView(). getUrl() must be non-null, since startsWith
     * is called on it directly.
     */
    public View inflateURL(About about) {

        final String url = about.getUrl();
        String urlAlias = about.getUrlAlias();
        final boolean isWebView = about.getIsWebView();
        AboutPrefs aboutPrefs = about.getAboutPrefs();

        final String finalUrl2 = (!url.startsWith("http://") && !url.startsWith("https://")) ? "http://" + url : url;
        final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl2));

        final Intent webviewIntent = new Intent(context, WebViewActivity.class);
        // WebViewActivity receives the full URL as an extra under the key shown; the activity must
        // read the same key.
        webviewIntent.putExtra("dgfvsddsf", finalUrl2);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both intents are built before any tap, and the listener only chooses between
                // them, so the URL is fixed when the view is created.
                if (isWebView) {
                    context.startActivity(webviewIntent);
                } else {
                    context.startActivity(browserIntent);
                }
            }
        };

        View inflatedView = null;

        String urlstyle = "url";
        // Only "url" and "button", in any case, are accepted; any other value, or missing prefs,
        // keeps the default "url" style.
        if (aboutPrefs != null && aboutPrefs.getUrlstyle() != null) {
            if (aboutPrefs.getUrlstyle().equalsIgnoreCase("url") || aboutPrefs.getUrlstyle().equalsIgnoreCase("button"))
                urlstyle = aboutPrefs.getUrlstyle().toLowerCase();
        }

        if (urlAlias == null)
            urlAlias = finalUrl2;

        switch (urlstyle) {
            case "url":
                ViewGroup urlLayout = (ViewGroup) inflater.inflate(R.layout.view_about_text, null, false);
                TextView url_TV = (TextView) urlLayout.findViewById(R.id.text_TV);

                SpannableString content = new SpannableString(urlAlias);
                // The span underlines and colors the whole alias, but its own target is empty;
                // opening the link is left to the click listener set below.
                content.setSpan(new URLSpan(""), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                url_TV.setText(content);
                url_TV.setGravity(Gravity.CENTER);
                url_TV.setClickable(true);
                url_TV.setOnClickListener(onClickListener);

                inflatedView = urlLayout;
                break;
            case "button":
                CardView buttonLayout = (CardView) inflater.inflate(R.layout.view_about_url_button, null, false);
                TextView urlAlias_TV = (TextView) buttonLayout.findViewById(R.id.url_TV);
                urlAlias_TV.setText(urlAlias);
                buttonLayout.setOnClickListener(onClickListener);
                inflatedView = buttonLayout;
                break;
        }

        return inflatedView;
    }

    /**
     * Returns null when sessionId names no session of the current event, as the other session item
     * types skip. Topics are matched to sessionId ignoring case.
     */
    public View inflateTopics(About about, String sessionId) {
        Session session = myApp.getCurrentEvent().getSessionById(sessionId);
        if (session == null)
            return null;

        List<SessionTopic> topicList = myApp.getCurrentEvent().getTopicList();
        List<SessionTopic> sessionTopicList = new ArrayList<>();
        // getSessionId() must be non-null for every topic in the event, because equalsIgnoreCase
        // is called on it.
        for (SessionTopic sessionTopic : topicList) {
            if (sessionTopic.getSessionId().equalsIgnoreCase(sessionId))
                sessionTopicList.add(sessionTopic);
        }

        // When specific topics are requested but none of them belong to this session, all of the
        // session's topics are shown instead of an empty list.
        if (about.getHasSpecificTopics()) {
            List<SessionTopic> sessionTopicList2 = getSpecificTopics(sessionTopicList, about.getSpecificTopicsList());
            if (sessionTopicList2.size() > 0)
                sessionTopicList = sessionTopicList2;
        }

        // Sorting uses SessionTopic's natural order, and the timing range below is taken from the
        // first and last entries after the sort.
        Collections.sort(sessionTopicList);

        LinearLayout topicContainer = (LinearLayout) inflater.inflate(R.layout.view_about_topics, null, false);
        TextView topicsTimings_TV = (TextView) topicContainer.findViewById(R.id.topicsTimings_TV);
        String timings = null;
        if (session.getHideTopicTime()) {
            topicsTimings_TV.setVisibility(View.GONE);
        } else {
            if (sessionTopicList.size() > 0) {
                // The range runs from the start of the first topic to the end of the last; for
                // example starts of 09:00 and ends of 11:30 show "(09:00 AM - 11:30 AM)". The
                // label stays hidden when either time is null.
                String startTime = sessionTopicList.get(0).getStartTime();
                String endTime = sessionTopicList.get(sessionTopicList.size() - 1).getEndTime();
                if(startTime != null && endTime != null) {
                    Date formatStringToDateEvent34 = DateFormatter.formatStringToDateEvent(startTime);
                    Date formatStringToDateEvent45 = DateFormatter.formatStringToDateEvent(endTime);
                    timings = "(" + DateFormatter.formatDateToString(formatStringToDateEvent34, "hh:mm aa") + " - " + DateFormatter.formatDateToString(formatStringToDateEvent45, "hh:mm aa") + ")";
                }
            }
            if (timings != null) {
                topicsTimings_TV.setText(timings);
            } else {
                topicsTimings_TV.setVisibility(View.GONE);
            }
        }

        RecyclerView listing_RV = (RecyclerView) topicContainer.findViewById(R.id.listing_RV);
        listing_RV.addItemDecoration(new RVSpacingUtil.VerticalSpaceItemDecoration(16));
        listing_RV.addItemDecoration(new RVSpacingUtil.DividerItemDecoration(context));
        listing_RV.setLayoutManager(new LinearLayoutManager(context));
        listing_RV.setItemAnimator(new DefaultItemAnimator());

        // hasTimings tells the adapter whether the range label is shown; when the session hides
        // topic times it is false because timings stays null.
        boolean hasTypeColours = myApp.getCurrentEvent().getPrefs().getSession().getHasColouredSpeakers();
        boolean hasTimings = (timings != null);
        boolean isHideTopicTime = session.getHideTopicTime();
        TopicRVAdapter topicRVAdapter = new TopicRVAdapter(context, sessionTopicList, session, isHideTopicTime, hasTimings, hasTypeColours, session.getAllowTopicFeedback());
        listing_RV.setAdapter(topicRVAdapter);

        return topicContainer;
    }

    /**
     * Keeps the speakers of allSpeakerList whose id is in greeterContentIds, in the order of
     * allSpeakerList rather than the id list; ids matching no speaker are ignored, and an empty
     * result is possible.
     */
    public List<Speaker> getSpecificSpeakers(List<Speaker> allSpeakerList, List<String> greeterContentIds) {
        List<Speaker> specificSpeakers = new ArrayList<>();

        for (int k = 0; k < allSpeakerList.size(); k++) {
            if (greeterContentIds.contains(allSpeakerList.get(k).getId())) {
                specificSpeakers.add(allSpeakerList.get(k));
            }
        }
        return specificSpeakers;
    }

    /**
     * Same filter for topics: order follows allTopics, repeated ids in sessionTopicIds add nothing
     * extra, and the cost is one List.contains scan per topic.
     */
    public List<SessionTopic> getSpecificTopics(List<SessionTopic> allTopics, List<String> sessionTopicIds) {
        List<SessionTopic> specificTopics = new ArrayList<>();

        for (int k = 0; k < allTopics.size(); k++) {
            if (sessionTopicIds.contains(allTopics.get(k).getId())) {
                specificTopics.add(allTopics.get(k));
            }
        }
        return specificTopics;
    }

    /**
     * Appends one view per About item to parent, in list order. A null or empty list returns at
     * once, and null items are skipped. sessionId is used only by the speaker-role and topics
     * types.
     */
    public void inflateDescription(LinearLayout parent, List<About> aboutList, String sessionId) {
        if (aboutList == null || aboutList.size() <= 0)
            return;

        Log.i("ShoutOutBag", className + "   aboutList.size()   " + aboutList.size());

        for (int j = 0; j < aboutList.size(); j++) {
            About about = aboutList.get(j);
            if (about == null)
                continue;
            int leftMargin = 4;
            int topMargin = 4;
            int rightMargin = 4;
            int bottomMargin = 0;


            View view = null;
            // Precondition: getType() must be non-null for every item, since a switch on a null
            // String throws NullPointerException; a type with no case leaves view null and adds
            // nothing.
            switch (about.getType()) {
                case "coordinator":
                    Log.i("ShoutOutBag", className + "coordinator");
                    // All speaker-role cases follow this pattern: find the session, with no view
                    // when it is missing; choose an optional title; get its valid speakers; then
                    // either show them all or only the ones listed in the item's specific-speaker
                    // list.
                    Session session = myApp.getCurrentEvent().getSessionById(sessionId);
                    if (session == null)
                        break;

                    String coordinatorTitle = null;

                    // The alternate title is used only when its trimmed length is above 2, so for
                    // example "MC" falls back to the default label in inflateChair.
                    if (session.getHasAlternateCoordinatorTitle())
                        if(session.getAlternateCoordinatorTitle().trim().length() > 2)
                            coordinatorTitle = session.getAlternateCoordinatorTitle().trim();

                    List<Speaker> speakerList = myApp.getSpeakersOfSessionValid(session.getCoordinatorList());
                    if (speakerList.size() > 0) {
                        if (!about.getHasSpecificSpeakers())
                            view = inflateChair(speakerList, coordinatorTitle, 4);
                        else {
                            List<Speaker> speakerList2 = getSpecificSpeakers(speakerList, about.getSpecificSpeakersList());
                            if (speakerList2.size() > 0)
                                view = inflateChair(speakerList2, coordinatorTitle, 4);
                        }
                    }
                    break;
                case "alternatespeaker1":
                    Log.i("ShoutOutBag", className + "alternatespeaker1");
                    Session session5 = myApp.getCurrentEvent().getSessionById(sessionId);
                    if (session5 == null)
                        break;

                    String alternateSpeaker1Title = null;

                    // Unlike coordinator, the alternate speaker cases test the title for null
                    // instead of reading a has-flag; the same rule of more than 2 trimmed
                    // characters applies.
                    if (session5.getAlternateSpeaker1Title() != null)
                        if(session5.getAlternateSpeaker1Title().trim().length() > 2)
                            alternateSpeaker1Title = session5.getAlternateSpeaker1Title().trim();

                    List<Speaker> speakerList5 = myApp.getSpeakersOfSessionValid(session5.getAlternateSpeaker1List());
                    if (speakerList5.size() > 0) {
                        if (!about.getHasSpecificSpeakers())
                            view = inflateChair(speakerList5, alternateSpeaker1Title, 5);
                        else {
                            List<Speaker> speakerList25 = getSpecificSpeakers(speakerList5, about.getSpecificSpeakersList());
                            if (speakerList25.size() > 0)
                                view = inflateChair(speakerList25, alternateSpeaker1Title, 5);
                        }
                    }
                    break;
                case "alternatespeaker2":
                    Log.i("ShoutOutBag", className + "alternatespeaker2");
                    Session session6 = myApp.getCurrentEvent().getSessionById(sessionId);
                    if (session6 == null)
                        break;

                    String alternateSpeaker2Title = null;

                    if (session6.getAlternateSpeaker2Title() != null)
                        if(session6.getAlternateSpeaker2Title().trim().length() > 2)
                            alternateSpeaker2Title = session6.getAlternateSpeaker2Title().trim();

                    List<Speaker> speakerList6 = myApp.getSpeakersOfSessionValid(session6.getAlternateSpeaker2List());
                    if (speakerList6.size() > 0) {
                        if (!about.getHasSpecificSpeakers())
                            view = inflateChair(speakerList6, alternateSpeaker2Title, 6);
                        else {
                            List<Speaker> speakerList26 = getSpecificSpeakers(speakerList6, about.getSpecificSpeakersList());
                            if (speakerList26.size() > 0)
                                view = inflateChair(speakerList26, alternateSpeaker2Title, 6);
                        }
                    }
                    break;
                case "alternatespeaker3":
                    Log.i("ShoutOutBag", className + "alternatespeaker3");
                    Session session7 = myApp.getCurrentEvent().getSessionById(sessionId);
                    if (session7 == null)
                        break;

                    String alternateSpeaker3Title = null;

                    if (session7.getAlternateSpeaker3Title() != null)
                        if(session7.getAlternateSpeaker3Title().trim().length() > 2)
                            alternateSpeaker3Title = session7.getAlternateSpeaker3Title().trim();

                    List<Speaker> speakerList7 = myApp.getSpeakersOfSessionValid(session7.getAlternateSpeaker3List());
                    if (speakerList7.size() > 0) {
                        if (!about.getHasSpecificSpeakers())
                            view = inflateChair(speakerList7, alternateSpeaker3Title, 7);
                        else {
                            List<Speaker> speakerList27 = getSpecificSpeakers(speakerList7, about.getSpecificSpeakersList());
                            if (speakerList27.size() > 0)
                                view = inflateChair(speakerList27, alternateSpeaker3Title, 7);
                        }
                    }
                    break;
                case "contact":
                    Log.i("ShoutOutBag", className + "contact");
                    view = inflateContact(about);
                    break;
                case "countdownTimer":
                    Log.i("ShoutOutBag", className + "countdownTimer");

                    // The countdown measures from now to the event start time; the start string
                    // must parse, since getTime() is called on the parsed date directly.
                    Date currentDATE = new Date();
                    String eventStartTime = myApp.getCurrentEvent().getBasicInfo().getStartTime();
                    Date eventStartTimeDATE = DateFormatter.formatStringToDateEvent(eventStartTime);

                    long eventStartTimeInMillis = eventStartTimeDATE.getTime();
                    long currentTimeInMillis = currentDATE.getTime();

                    long millisLeft = eventStartTimeInMillis - currentTimeInMillis;

                    // Only more than one second left shows a timer; an event that has started or
                    // is within a second of starting adds nothing.
                    if (millisLeft > 1000) {
                        view = inflateCountdownTimer(millisLeft);
                    }

                    break;
                // divider, empty and sponsors only log and leave view null, so no view is added
                // for them.
                case "divider":
                    Log.i("ShoutOutBag", className + "divider");
                    break;
                case "document":
                    Log.i("ShoutOutBag", className + "document");
                    view = inflateDocument(about);
                    break;
                case "empty":
                    Log.i("ShoutOutBag", className + "empty");
                    break;
                case "sponsors":
                    Log.i("ShoutOutBag", className + "sponsors");
                    break;
                case "moderator":
                    Log.i("ShoutOutBag", className + "moderator");
                    Session session2 = myApp.getCurrentEvent().getSessionById(sessionId);
                    if (session2 == null)
                        break;

                    String moderatorTitle = null;

                    if (session2.getHasAlternateModeratorTitle())
                        if(session2.getAlternateModeratorTitle().trim().length() > 2)
                            moderatorTitle = session2.getAlternateModeratorTitle().trim();

                    List<Speaker> speakerList2 = myApp.getSpeakersOfSessionValid(session2.getModeratorList());
                    if (speakerList2.size() > 0) {
                        if (!about.getHasSpecificSpeakers())
                            view = inflateChair(speakerList2, moderatorTitle, 3);
                        else {
                            List<Speaker> speakerList22 = getSpecificSpeakers(speakerList2, about.getSpecificSpeakersList());
                            if (speakerList22.size() > 0)
                                view = inflateChair(speakerList22, moderatorTitle, 3);
                        }
                    }
                    break;
                case "panelist":
                    Log.i("ShoutOutBag", className + "panelist");
                    Session session9 = myApp.getCurrentEvent().getSessionById(sessionId);
                    if (session9 == null)
                        break;

                    String panelistTitle = null;

                    if (session9.getHasAlternatePanelistTitle())
                        if(session9.getAlternatePanelistTitle().trim().length() > 2)
                            panelistTitle = session9.getAlternatePanelistTitle().trim();

                    List<Speaker> speakerList9 = myApp.getSpeakersOfSessionValid(session9.getPanelistList());
                    if (speakerList9.size() > 0) {
                        if (!about.getHasSpecificSpeakers())
                            view = inflateChair(speakerList9, panelistTitle, 2);
                        else {
                            List<Speaker> speakerList29 = getSpecificSpeakers(speakerList9, about.getSpecificSpeakersList());
                            if (speakerList29.size() > 0)
                                view = inflateChair(speakerList29, panelistTitle, 2);
                        }
                    }
                    break;
                case "topics":
                    Log.i("ShoutOutBag", className + "topics");

                    view = inflateTopics(about, sessionId);

                    break;
                case "image":
                    Log.i("ShoutOutBag", className + "image");
                    // Precondition: the content list must hold at least one id; only the first is
                    // shown, and any further ids are ignored.
                    view = inflateImage(about.getContentMandatoryList().get(0));
                    break;
                case "imageSlider":
                    Log.i("ShoutOutBag", className + "imageSlider");
                    // Chooses the CarouselView slider only when prefs are flagged, present and
                    // allow scrolling; every other case uses the ViewPager slider with dots.
                    if(about.getHasPrefs() && about.getAboutPrefs() != null && about.getAboutPrefs().getAllowScroll()){
                        view = inflateHeaderV2(about.getContentMandatoryList(),parent);
                    }else{
                        view = inflateImageSlider(about.getContentMandatoryList(), parent);
                    }
                    break;
                case "list":
                    Log.i("ShoutOutBag", className + "list");
                    view = inflateListText(about.getText(), about.getListWithinListList());

                    break;
                case "speaker":
                    Log.i("ShoutOutBag", className + "speaker");
                    Session session3 = myApp.getCurrentEvent().getSessionById(sessionId);
                    if (session3 == null)
                        break;
                    String speakerTitle = null;

                    if (session3.getHasAlternateSpeakerTitle())
                        if(session3.getAlternateSpeakerTitle().trim().length() > 2)
                            speakerTitle = session3.getAlternateSpeakerTitle().trim();

                    List<Speaker> speakerList3 = myApp.getSpeakersOfSessionValid(session3.getSpeakerList());
                    if (speakerList3.size() > 0) {
                        if (!about.getHasSpecificSpeakers())
                            view = inflateChair(speakerList3, speakerTitle, 0);
                        else {
                            List<Speaker> speakerList23 = getSpecificSpeakers(speakerList3, about.getSpecificSpeakersList());
                            if (speakerList23.size() > 0)
                                view = inflateChair(speakerList23, speakerTitle, 0);
                        }
                    }
                    break;
                case "text":
                    Log.i("ShoutOutBag", className + "text");
                    String text = about.getText();
                    // Prefs apply to text only when getHasPrefs() is true; otherwise inflateText
                    // keeps the layout's size, color and style.
                    AboutPrefs aboutPrefs = null;
                    if(about.getHasPrefs())
                        aboutPrefs = about.getAboutPrefs();

                    view = inflateText(about, text, aboutPrefs);
                    break;
                case "video":
                    Log.i("ShoutOutBag", className + "video");
                    // Uses only the first content id, which must exist; a null parent is passed,
                    // and inflateVideo does not read it.
                    view = inflateVideo(about.getContentMandatoryList().get(0), null);
                    break;
                case "youtubeVideo":
                    Log.i("ShoutOutBag", className + "youtubeVideo");
                    view = inflateYoutube(about.getUrl(), about.getAboutPrefs(), parent);
                    break;
                case "url":
                    Log.i("ShoutOutBag", className + "url");

                    view = inflateURL(about);
                    break;
                case "chairperson":
                    Log.i("ShoutOutBag", className + "chairperson");
                    Session session4 = myApp.getCurrentEvent().getSessionById(sessionId);
                    if (session4 == null)
                        break;

                    String chairPersonTitle = null;

                    if (session4.getHasAlternateChairpersonTitle())
                        if(session4.getAlternateChairpersonTitle().trim().length() > 2)
                            chairPersonTitle = session4.getAlternateChairpersonTitle().trim();

                    List<Speaker> speakerList4 = myApp.getSpeakersOfSessionValid(session4.getChairpersonList());
                    if (speakerList4.size() > 0) {
                        if (!about.getHasSpecificSpeakers())
                            view = inflateChair(speakerList4, chairPersonTitle, 1);
                        else {
                            List<Speaker> speakerList24 = getSpecificSpeakers(speakerList4, about.getSpecificSpeakersList());
                            if (speakerList24.size() > 0)
                                view = inflateChair(speakerList24, chairPersonTitle, 1);
                        }
                    }
                    break;
                case "cards":
                    Log.i("ShoutOutBag", className + "cards");

                    view = inflateCards(about.getListItems());
                    break;
            }
            if (view != null) {
                // Media items span the full width; the first one also sits flush with the top
                List<String> contentTypes = Arrays.asList("image", "imageSlider", "youtubeVideo", "video");
                String type = aboutList.get(j).getType();
                // Margins by position and type: a first media item gets a 0 dp top margin and a
                // first other item gets 6 dp; every later item gets 16 dp. For example ["image",
                // "text"] gives top margins of 0 and 16.
                if (j <= 0) {
                    if (contentTypes.contains(type)) {
                        topMargin = 0;
                    } else {
                        topMargin = 6;
                    }
                } else {
                    topMargin = MARGIN_TOP;
                }

                // Media types lose their side margins to fill the width; all other types get 10 dp
                // on each side. The bottom margin stays 0 for every item.
                if (contentTypes.contains(type)) {
                    leftMargin = 0;
                    rightMargin = 0;
                } else {
                    leftMargin = MARGIN_LEFT;
                    rightMargin = MARGIN_RIGHT;
                }


                // Any layout params set inside the inflate methods are replaced here, so the
                // margins chosen above are the ones used on screen.
                setParams(view, leftMargin, topMargin, rightMargin, bottomMargin);
                // Views are added in list order, so the screen order follows aboutList with the
                // skipped items left out.
                parent.addView(view);
            }
        }
    }

}
