/*
 * Shows a camera preview and attaches an image analyzer for code scanning. onCreateView inflates
 * the layout and keeps its image button and preview view in a ResultHolder. onViewCreated obtains
 * the ScannerViewModel, requests the process camera provider and registers a main-executor
 * listener on that future. It also observes two LiveData fields of the view model and sets the
 * button's click listener. startCamera binds preview, image capture and image analysis to the
 * fragment's lifecycle and then sets enabledState to true, so this state turns true only after the
 * camera has been bound.
 */
package com.pridevan.sigmanota.presentation.main.fragments.codescanner;

import app.DispatchRunnable;
import app.ImageOptions;
import app.ImageAnalysisDefaults;
import app.LensFacingFilter;
import app.MutableConfig;
import app.ImageAnalysisConfig;
import app.ConfigFactory;
import app.OptionKey;

import app.scanner.ScannerViewModel;
import app.scanner.CodeScannerObserver;
import app.scanner.ViewClickListener;

import app.push.GroupRowBinding;

import app.dispatch.TypeTag;

import app.provider.Camera;
import app.provider.ProcessCameraProvider;

import app.futures.ListenableFuture;

import app.analysis.ImageAnalysisBuilder;

import app.preview.PreviewBuilder;

import android.os.Bundle;
import android.content.Context;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStore;

import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;

import java.util.LinkedHashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.shim.BaseNavigationFragment;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.binding.ResultHolder;

import app.collections.ClassNameHelper;
import app.collections.ViewFinder;

import app.util.DataUtils;

import app.camera.CameraSelector;
import app.camera.ImageAnalysis;
import app.camera.ImageCapture;
import app.camera.ImageCaptureBuilder;
import app.camera.Preview;

public class CodeScannerFragment extends BaseNavigationFragment {
   /**
    * Set in onCreateView and cleared in onDestroyView, so it is usable only while the fragment's
    * view exists.
    */
   public ResultHolder binding;
   public ScannerViewModel viewModel;
   public Context context;
   public DataUtils appInstance;
   public Bundle arguments;
   public Camera camera;
   public ImageCapture imageCapture;
   public ExecutorService cameraExecutor;
   public TypeTag imageAnalyzer;
   public DbHelper dbHelper;
   public ListenableFuture cameraProviderFuture;

   @Override
   public final void onViewCreated(View v) {
      context = this.requireContext();
      ViewModelStore store = getViewModelStore();
      GroupRowBinding provider = new GroupRowBinding(store, getDefaultViewModelProviderFactory(),
              getDefaultViewModelCreationExtras());
      KClass kClass = Reflection.getOrCreateKotlinClass(ScannerViewModel.class);
      String canonicalName = ClassNameHelper.getCanonicalName(kClass);
      // A Kotlin class has no canonical name when it is local or anonymous, and without one no key
      // can be built.
      if (canonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      // The key has the same form as the androidx default key, so any default lookup of
      // ScannerViewModel in this fragment's store returns this same instance.
      this.viewModel = (ScannerViewModel) provider.get(kClass,
              "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
      dbHelper = DbHelper.getInstance(context);
      appInstance = DataUtils.getInstance();
      arguments = getArguments();
      // Created once per view and handed to the analysis use case on each call to startCamera.
      imageAnalyzer = new TypeTag(6, this);
      cameraProviderFuture = ProcessCameraProvider.getInstance(context);
      ListenableFuture future = cameraProviderFuture;
      // The listener is registered with the main executor, so whatever it runs executes on the
      // main thread once the provider future completes.
      future.addListener(new DispatchRunnable(7, this), context.getMainExecutor());
      // Both observers follow the view lifecycle, so the value set on enabledState at the end of
      // startCamera reaches CodeScannerObserver 0 only while the view is alive.
      viewModel.enabledState
              .observe(getViewLifecycleOwner(), new CodeScannerObserver(this, 0));
      viewModel.dataState
              .observe(getViewLifecycleOwner(), new CodeScannerObserver(this, 1));
      ((ImageButton) binding.primary).setOnClickListener(new ViewClickListener(0, this));
   }

   public final void startCamera(ProcessCameraProvider cameraProvider) {
      LinkedHashSet selectorFilters = new LinkedHashSet();
      selectorFilters.add(new LensFacingFilter(1));
      CameraSelector cameraSelector = new CameraSelector(selectorFilters);
      Preview previewConfig =
              new PreviewBuilder(1).build();
      // The preview surface comes from the PreviewView stored as binding.secondary, so binding
      // must still be set when this runs.
      previewConfig.setSurfaceProvider(((PreviewView) binding.secondary).getSurfaceProvider());
      ImageCaptureBuilder captureBuilder =
              new ImageCaptureBuilder(1);
      OptionKey key = ImageOptions.rotationKey;
      // The option goes into the builder's mutable config before build, so the built capture
      // object carries it.
      captureBuilder.mutableConfig.insertOption(key, 1);
      this.imageCapture = captureBuilder.build();
      // Everything bound earlier is released first, so a repeated call rebinds from scratch
      // instead of adding use cases on top of the old ones.
      cameraProvider.unbindAll();
      ImageAnalysisBuilder analysisBuilder = new ImageAnalysisBuilder();
      Size size = new Size(1200, 700);
      OptionKey sizeKey = ImageAnalysisDefaults.targetResolutionKey;
      MutableConfig optionBundle = analysisBuilder.config;
      optionBundle.insertOption(sizeKey, size);
      optionBundle.insertOption(ImageAnalysisConfig.strategyKey, 0);
      ImageAnalysisConfig analyzerConfig =
              new ImageAnalysisConfig(ConfigFactory.createOptions(optionBundle));
      // Defaults are filled into the finished config before the analysis object is built from it.
      ImageAnalysisDefaults.applyDefaults(analyzerConfig);
      ImageAnalysis analyzer = new ImageAnalysis(analyzerConfig);
      Executor mainExecutor = context.getMainExecutor();
      // Frames go to the analyzer on the main executor, so its callbacks run on the main thread.
      analyzer.setAnalyzer(mainExecutor, imageAnalyzer);
      // The use cases follow this fragment's lifecycle, not the view lifecycle, so the camera
      // follows the fragment as it starts and stops.
      camera = cameraProvider.bindToLifecycle(this, cameraSelector, previewConfig, this.imageCapture, analyzer);
      cameraExecutor = Executors.newSingleThreadExecutor();
      // The camera counts as enabled only once binding has returned; if bindToLifecycle throws,
      // this line is not reached.
      viewModel.enabledState.setValue(Boolean.TRUE);
   }

   
   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      binding = null;
   }
   
   @Override
   public final View onCreateView(
       LayoutInflater inflater,
       ViewGroup container,
       Bundle savedInstanceState
   ) {
      View view = inflater.inflate(R.layout.fragment_code_scanner, container, false);
      int viewId = R.id.image_view;
      // viewId always holds the ID being checked, so the exception below names the first required
      // view that is missing; for example, a layout with image_view but no preview_view reports
      // preview_view.
      ImageButton primaryButton = ViewFinder.findView(view, R.id.image_view);
      if (primaryButton != null) {
         viewId = R.id.preview_view;
         androidx.camera.view.PreviewView previewView =
             ViewFinder.findView(view, R.id.preview_view);
         if (previewView != null) {
            binding = new ResultHolder((ConstraintLayout) view, primaryButton, previewView, 2);
            return view;
         }
      }
      String missingId = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
