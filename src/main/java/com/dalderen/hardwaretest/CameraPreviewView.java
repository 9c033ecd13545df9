/*
 * Holds the Camera passed to setCamera and picks previewSize from its supported sizes while
 * measuring. setCamera stores the sizes and requests a layout pass, onMeasure picks the size that
 * best fits the measured view, and onLayout fits the SurfaceView inside at that size's aspect
 * ratio. The surface callbacks do the camera work: surfaceCreated attaches the camera to the
 * holder, surfaceChanged applies previewSize and starts the preview, and surfaceDestroyed stops
 * it. connectCamera does the attach and sizing steps at once for a camera swapped in later.
 */
package com.dalderen.hardwaretest;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.util.List;

/**
 * Hosts one SurfaceView as child 0 and centres it at the chosen preview size's aspect ratio. The
 * surface callbacks start and stop the preview.
 */
class CameraPreviewView extends ViewGroup implements SurfaceHolder.Callback
{
  private final String tag="Preview";
  SurfaceView surfaceView;
  SurfaceHolder surfaceHolder;
  /**
   * Null until onMeasure runs with supportedSizes set; onLayout, connectCamera and surfaceChanged
   * all read it.
   */
  Size previewSize;
  /**
   * The raw list from getSupportedPreviewSizes; it stays set after setCamera(null).
   */
  List supportedSizes;
  /**
   * Null while the screen is paused; every surface callback checks it before using it.
   */
  Camera camera;

  CameraPreviewView(Context context)
  {
    super(context);
    surfaceView=new SurfaceView(context);
    addView(surfaceView);
    surfaceHolder=surfaceView.getHolder();
    surfaceHolder.addCallback(this);
    // Camera preview on older Android releases needs push-buffer surfaces. Later releases set this
    // type themselves and ignore the call.
    surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
  }

  // Prefers the size closest in height whose aspect ratio matches; otherwise the size closest in height.
  private Size chooseOptimalSize(List sizes,int w,int h)
  {
    final double ASPECT_TOLERANCE=0.1;
    // If h is 0 this ratio is infinite or NaN, so no size passes the tolerance test and the
    // height-only pass below decides.
    double targetRatio=(double)w/h;
    if(sizes==null)
      return null;
    Size optimalSize=null;
    double minDiff=Double.MAX_VALUE;
    int targetHeight=h;

    // For example, a 1080x1920 view has a ratio of 0.5625, while a 1920x1080 size has a ratio of
    // 1.78 and fails this pass; landscape sizes can then win only in the fallback, which picks the
    // height closest to 1920.
    for(Size size:(List<Size>)sizes)
    {
      double ratio=(double)size.width/size.height;
      if(Math.abs(ratio-targetRatio)>ASPECT_TOLERANCE)
        continue;
      // The strict < keeps the first of two equally close sizes, so the order of the list breaks
      // ties.
      if(Math.abs(size.height-targetHeight)<minDiff)
      {
        optimalSize=size;
        minDiff=Math.abs(size.height-targetHeight);
      }

    }
    // This fallback runs when no size is within 0.1 of the view's ratio. An empty list leaves the
    // result null.
    if(optimalSize==null)
    {
      minDiff=Double.MAX_VALUE;
      for(Size size:(List<Size>)sizes)
      {
        if(Math.abs(size.height-targetHeight)<minDiff)
        {
          optimalSize=size;
          minDiff=Math.abs(size.height-targetHeight);
        }

      }
    }
    return optimalSize;
  }

  public void setCamera(Camera camera)
  {
    this.camera=camera;
    // A null camera only clears the field; the sizes and previewSize from the last camera stay as
    // they were.
    if(this.camera!=null)
    {
      this.supportedSizes=this.camera.getParameters().getSupportedPreviewSizes();
      requestLayout();
    }
  }

  public void connectCamera(Camera newCamera)
  {
    setCamera(newCamera);
    try
    {
      // Unlike setCamera, this attaches the camera to the holder right away instead of waiting for
      // surfaceCreated.
      newCamera.setPreviewDisplay(surfaceHolder);
    }
    catch(IOException e)
    {
      Log.e(tag,"IOException caused by setPreviewDisplay()",e);
    }

    Camera.Parameters parameters=newCamera.getParameters();
    // previewSize is set only in onMeasure, so a measure pass with supportedSizes set must have
    // run before this call.
    parameters.setPreviewSize(previewSize.width,previewSize.height);
    requestLayout();
    // The parameters are applied before returning; starting the preview is left to the caller.
    newCamera.setParameters(parameters);
  }

  @Override
  protected void onLayout(boolean changed,int l,int t,int r,int b)
  {
    // Only the first child is placed, and only when the bounds changed.
    if(changed&&getChildCount()>0)
    {
      final View child=getChildAt(0);

      final int width=r-l;
      final int height=b-t;

      int previewWidth=width;
      int previewHeight=height;
      if(previewSize!=null)
      {
        previewWidth=previewSize.width;
        previewHeight=previewSize.height;
      }

      // This compares width/height with previewWidth/previewHeight by cross-multiplying, so there
      // is no division. For example, a 1080x1920 view with a 1920x1080 preview takes the else
      // branch: the child height is 1080*1080/1920 = 607, spanning 656 to 1263.
      if(width*previewHeight>height*previewWidth)
      {
        // For example, a 1200x600 view with a 640x480 preview takes this branch because 1200*480 >
        // 600*640. The child width is 640*600/480 = 800, so it spans 200 to 1000.
        final int scaledChildWidth=previewWidth*height/previewHeight;
        child.layout((width-scaledChildWidth)/2,0,(width+scaledChildWidth)/2,height);
      }
      else
      {
        final int scaledChildHeight=previewHeight*width/previewWidth;
        child.layout(0,(height-scaledChildHeight)/2,width,(height+scaledChildHeight)/2);
      }

    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec,int heightMeasureSpec)
  {
    // The view's size comes only from its measure specs and suggested minimum; child 0 is never
    // measured here and gets its bounds only from onLayout.
    final int width=resolveSize(getSuggestedMinimumWidth(),widthMeasureSpec);
    final int height=resolveSize(getSuggestedMinimumHeight(),heightMeasureSpec);
    setMeasuredDimension(width,height);
    if(supportedSizes!=null)
    {
      // The preview size is tied to the measured view size here, and the requestLayout in
      // setCamera is what triggers this pass.
      previewSize=chooseOptimalSize(supportedSizes,width,height);
    }
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder,int format,int w,int h)
  {
    // Without a camera (the screen is paused) there is no preview to start; without a chosen
    // size the camera keeps its own.
    if(camera==null)
      return;
    Camera.Parameters parameters=camera.getParameters();
    if(previewSize!=null)
      parameters.setPreviewSize(previewSize.width,previewSize.height);
    requestLayout();
    camera.setParameters(parameters);
    // startPreview comes after setParameters, so the preview starts at the chosen size.
    camera.startPreview();
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder)
  {
    try
    {
      if(camera!=null)
        camera.setPreviewDisplay(holder);
    }
    catch(IOException e)
    {
      Log.e(tag,"IOException caused by setPreviewDisplay()",e);
    }
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder)
  {
    if(camera!=null)
    {
      // This only stops the preview; the Camera is not released here.
      camera.stopPreview();
    }
  }
}
