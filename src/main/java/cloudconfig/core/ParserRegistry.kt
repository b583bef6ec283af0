/*
 * Registers a config parser, which may be null, for one or more classes, given an environment and
 * a logger.
 */
package cloudconfig.core

import com.oplus.nearx.cloudconfig.Env
import logging.CloudLogger
import core.ConfigParser

interface ParserRegistry{
    fun registerConfigParser(
            configParser: ConfigParser?,
            apiEnv: Env,
            logger: CloudLogger,
            vararg clazz: Class<*>
    )
}
