package fps

/**
 * Settings of the frame-rate viewer, handed to FpsViewer.initViewer and answered by fpsConfig().
 */
class FpsConfig
