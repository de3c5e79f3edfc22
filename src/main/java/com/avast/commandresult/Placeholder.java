package com.avast.commandresult;

class Placeholder {
}
