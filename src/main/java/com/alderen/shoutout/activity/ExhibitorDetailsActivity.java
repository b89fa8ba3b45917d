/*
 * Shows one exhibitor's detail screen: the exhibitor id arrives as the "exhibitorId" intent extra
 * and is resolved against the inherited currentEvent. The exhibitor's name, banner image and about
 * entries then fill the toolbar, profileImage_IV and about_LL. onCreate fixes the order: views are
 * bound, the exhibitor is looked up, the toolbar is titled, then initView renders the content.
 */
package com.alderen.shoutout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alderen.shoutout.R;
import com.alderen.shoutout.model.Exhibitor;
import com.alderen.shoutout.util.AboutUtil;
import com.alderen.shoutout.util.CMUtil;

public class ExhibitorDetailsActivity extends DaddyActivity
{
    @BindView(R.id.profileImage_IV)                   ImageView profileImage_IV;
    @BindView(R.id.about_LL)                          LinearLayout about_LL;

    Intent nextIntent;
    Intent previousIntent;
    Exhibitor selectedExhibitor;


    @Override
    public void initThings()     //***************initThings********************
    {
        super.initThings();

        previousIntent=getIntent();
        String exhibitorId = previousIntent.getStringExtra("exhibitorId");
        // selectedExhibitor must be set here, because setToolbar and initView in onCreate both
        // read it.
        selectedExhibitor=currentEvent.getExhibitorById(exhibitorId);
    }

    @Override
    public void initView()     //***************initView********************
    {
        super.initView();

        CMUtil cmUtil = new CMUtil(myApp,ExhibitorDetailsActivity.this);
        // The banner, referenced by getBannerCMId, is rendered into profileImage_IV through
        // CMUtil.
        cmUtil.renderImageFromCMId(selectedExhibitor.getBannerCMId(),profileImage_IV);

        // An exhibitor with a null or empty about list leaves about_LL untouched.
        if(selectedExhibitor.getAboutList()!=null && selectedExhibitor.getAboutList().size()>0)
        {
            AboutUtil aboutUtil = new AboutUtil(this);
            aboutUtil.inflateDescription(about_LL,selectedExhibitor.getAboutList(),null);
        }
    }


    @Override
    protected void  onCreate(final Bundle savedInstanceState)   //***************onCreate********************
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibitor_details);
        // Binding must come before initView, which writes into profileImage_IV and about_LL.
        ButterKnife.bind(this);

        initThings();

        setToolbar(selectedExhibitor.getName(), false,null);

        findThings();

        initView();
    }


    private void findThings()     //***************findThings********************
    {
    }
}
