// Stand-in for Sourcepoint's native message content (com.sourcepoint.cmplibrary.core.nativemessage);
// this stand-in never builds one.
package com.sourcepoint.cmplibrary.core.nativemessage

class MessageStructure
