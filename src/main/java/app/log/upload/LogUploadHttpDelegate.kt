/*
 * Declares a class that implements the log uploader's IHttpDelegate interface and has no members
 * of its own.
 */
package app.log.upload

import com.oplus.log.uploader.IHttpDelegate

class LogUploadHttpDelegate : IHttpDelegate {

}
