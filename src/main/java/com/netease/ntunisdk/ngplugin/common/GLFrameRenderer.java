/*
 * Sets up the GL program that draws video frames from an external OES texture, and reports GL
 * errors. createProgram compiles both shaders through loadShader and links them, returning 0 at
 * any failed step. checkGlError reads the GL error flag after each attach. On an error it posts a
 * task to mainHandler; when a frameListener is set and a frame update is pending, that task hands
 * the renderer's matrices and state to GSYVideoGLView and then clears frameUpdatePending.
 * Subclasses and that task share the public fields.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.annotation.SuppressLint;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView$a;
import com.shuyu.gsyvideoplayer.utils.Debuger;

/**
 * Abstract renderer for GL frames.
 */
@SuppressLint("ViewConstructor")
public abstract class GLFrameRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    /**
     * Vertex stage: moves each position by uMVPMatrix and each texture coordinate by uSTMatrix,
     * and passes the coordinate to the fragment stage.
     */
    private static final String VERTEX_SHADER_STR = "uniform mat4 uMVPMatrix;\nuniform mat4 uSTMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n  gl_Position = uMVPMatrix * aPosition;\n  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n}\n";
    /**
     * Fragment stage: samples the external OES texture, the kind a SurfaceTexture fills, at the
     * transformed coordinate.
     */
    private static final String FRAGMENT_SHADER_STR = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTextureCoord;\nuniform samplerExternalOES sTexture;\nvoid main() {\n  gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n";

    public Unregistrar effectRenderer;
    public boolean frameAvailable = false;
    /**
     * A 4x4 matrix in the 16-float column-major layout that GLES20 matrix uniforms take; the error
     * task forwards it to GSYVideoGLView.
     */
    public float[] transformMatrix = new float[16];
    public final float[] mvpMatrix = new float[16];
    public int textureId = 0;
    public int programId = 0;
    public boolean initialized = false;
    public boolean frameUpdatePending = false;
    public GLSurfaceView glSurfaceView;
    public final Handler mainHandler = new Handler();
    public TagInterface3 frameListener;

    /**
     * Compiles a shader of the given type.
     *
     * @return shader handle, or 0 if compilation failed.
     */
    public static int loadShader(int shaderType, String source) {
        // GLES20 calls act on the context current on the calling thread, so this must run on the
        // GL thread. A 0 handle from glCreateShader skips compilation and is returned as the
        // failure value.
        int shader = GLES20.glCreateShader(shaderType);
        if (shader != 0) {
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
            if (compiled[0] == 0) {
                Debuger.printfError("Could not compile shader " + shaderType + ":");
                Debuger.printfError(GLES20.glGetShaderInfoLog(shader));
                // Deletes the failed shader and returns 0, which makes createProgram stop.
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }
        return shader;
    }

  public final void checkGlError(final String op) {
    int errorFlag = GLES20.glGetError();
    if (errorFlag != GLES20.GL_NO_ERROR) {
      Debuger.printfError(op + ": glError " + errorFlag);
      // Handler() with no arguments is bound to the Looper of the thread that built this renderer,
      // so the task runs there, not on the GL thread.
      mainHandler.post(new Runnable() {
        @Override
        public final void run() {
          GLFrameRenderer renderer = GLFrameRenderer.this;
          TagInterface3 listener = renderer.frameListener;
          if (listener != null) {
            boolean updateFlag = renderer.frameUpdatePending;
            GSYVideoGLView$a glListener = (GSYVideoGLView$a) listener;
            if (updateFlag) {
              GSYVideoGLView.oOOOoo(glListener.val$oOoooO, glListener.val$oooOoo, glListener.val$OOOooO, glListener.val$OOOoOO,
                  glListener.val$oOOOoo, ((VideoFrameRenderer) renderer).shaderEffect, renderer.transformMatrix, renderer, glListener.val$oooooO);
            }
          }
          // This is cleared whether or not a listener is set, so a later error forwards a frame
          // only when a new update has been marked pending.
          renderer.frameUpdatePending = false;
        }
      });
    }
  }

    /**
     * Build drawable program.
     *
     * @return program handle
     */
  public final int createProgram() {
    int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER_STR);
    if (vertexShader == 0) {
      return 0;
    }
    int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER_STR);
    if (fragmentShader == 0) {
      return 0;
    }
    int program = GLES20.glCreateProgram();
    if (program != 0) {
      GLES20.glAttachShader(program, vertexShader);
      checkGlError("glAttachShader");
      GLES20.glAttachShader(program, fragmentShader);
      checkGlError("glAttachShader");
      GLES20.glLinkProgram(program);
      int[] linkStatus = new int[1];
      GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
      // On a link failure the program is deleted and 0 is returned, the same failure value
      // loadShader uses.
      if (linkStatus[0] != GLES20.GL_TRUE) {
        Debuger.printfError("Could not link program: ");
        Debuger.printfError(GLES20.glGetProgramInfoLog(program));
        GLES20.glDeleteProgram(program);
        program = 0;
      }
    }
    return program;
  }
  
}
