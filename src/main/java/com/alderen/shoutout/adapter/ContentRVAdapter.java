/*
 * Shows a list of Content items as rows with name, size in whole megabytes, a type icon and a
 * download indicator. Each row is drawn from the shared contentList by position. A row tap is
 * handed to ContentDAO.downloadOrOpenContent. Whether a file is already downloaded is decided by
 * looking for it in the app's files directory under the name myApp.getFileName gives. The accent
 * colour is read from the theme once in the constructor and reused for every row.
 */
package com.alderen.shoutout.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.MyApp;
import com.alderen.shoutout.R;
import com.alderen.shoutout.dao.ContentDAO;
import com.alderen.shoutout.model.Content;
import com.alderen.shoutout.util.ContentUtil;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.File;
import java.util.List;

public class ContentRVAdapter extends RecyclerView.Adapter<ContentRVAdapter.MyViewHolder> {


    /**
     * Prefix for log lines under the "ShoutOutBag" tag.
     */
    String className = "ContentRVAdapter     ";
    Context context;
    List<Content> contentList;
    MyApp myApp;
    DatabaseReference mDatabase;
    /**
     * Theme accent colour, used to tint the download icon of files already on the device.
     */
    int colorAccent;
    ContentDAO contentDAO;


    public ContentRVAdapter(Context context, List<Content> contentList) {
        this.context = context;
        this.contentList = contentList;
        myApp = (MyApp) context.getApplicationContext();
        mDatabase = FirebaseDatabase.getInstance().getReference();
        TypedValue typedValue = new TypedValue();
        int[] attribute = new int[]{R.attr.colorAccent};
        // Reads colorAccent from the context's theme; getColor(0, 0) takes the first requested
        // attribute and gives 0 if it is not set.
        TypedArray array = context.obtainStyledAttributes(typedValue.data, attribute);
        colorAccent = array.getColor(0, 0);
        // TypedArray must be recycled after use.
        array.recycle();

        // One DAO serves every row's tap.
        contentDAO = new ContentDAO(context,mDatabase);

    }

    @NonNull
    @Override
    public ContentRVAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_content, parent, false);
        return new ContentRVAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentRVAdapter.MyViewHolder holder, final int position) {

        Content content = contentList.get(position);
        // Integer division truncates to whole megabytes: 1,572,864 bytes / 1,048,576 gives 1 and
        // shows "1MB", while 900,000 bytes gives 0.
        long _fileSize = content.getSizeInBytes() / (1024 * 1024);
        String _filename = content.getName();
        holder.filename_TV.setText(_filename);
        holder.filesize_TV.setText(_fileSize + "MB");

        // A size under one megabyte (0 after truncation) replaces "0MB" with "< 1MB".
        if (_fileSize < 1) {
            holder.filesize_TV.setText("< 1MB");
        }

        // A file in the app's files directory under this name counts as downloaded: the icon gets
        // the accent tint. Otherwise the tint is cleared, so a recycled row does not keep a tint
        // from another item.
        File checkfile = new File(context.getFilesDir(), myApp.getFileName(content));
        if (checkfile.exists()) {
            Log.i("ShoutOutBag", className + "File already exists :  " + _filename);
            ImageViewCompat.setImageTintList(holder.download_IV, ColorStateList.valueOf(colorAccent));

        } else {
            Log.i("ShoutOutBag", className + "File does NOT exist" + _filename);
            ImageViewCompat.setImageTintList(holder.download_IV, null);

        }

        // Link types get the link icon, switched to the YouTube icon when the name mentions
        // youtube or youtu.be. Links hide the download indicator. Other types show it and pick
        // their icon from the file name.
        if (content.getFiletype().contains("url")) {
            holder.filetype_IV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.content_url));
            // In the regex the dot in "youtu.be" matches any character, so "youtu-be" would match
            // too.
            if (_filename.matches(".*(youtube|youtu.be).*")) {
                holder.filetype_IV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.content_youtube));
            }
            holder.download_IV.setVisibility(View.GONE);
        } else {
            holder.download_IV.setVisibility(View.VISIBLE);
            int resourceId = ContentUtil.getDrawableForFileType(_filename);
            holder.filetype_IV.setImageDrawable(ContextCompat.getDrawable(context, resourceId));
        }

        // The click reads contentList again at the position captured when this row was bound.
        holder.element_content_RV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentDAO.downloadOrOpenContent(contentList.get(position));
            }

        });

    }


    @Override
    public int getItemCount() {
        return contentList.size();
    }

    /**
     * Row holder; ButterKnife.bind fills the annotated fields through the generated
     * MyViewHolder_ViewBinding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.element_content_RV)
        RelativeLayout element_content_RV;
        @BindView(R.id.filename_TV)
        TextView filename_TV;
        @BindView(R.id.filesize_TV)
        TextView filesize_TV;
        @BindView(R.id.filetype_IV)
        ImageView filetype_IV;
        @BindView(R.id.download_IV)
        ImageView download_IV;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }
}
