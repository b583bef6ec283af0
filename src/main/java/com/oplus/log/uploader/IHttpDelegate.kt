package com.oplus.log.uploader

/** The log uploader's HTTP delegate; implementations rely on the uploader's own transport. */
interface IHttpDelegate
