/*
 * Subclasses BelraVioStub only to hold the EmulatorCheckService given at construction in a public
 * final field.
 */
package app.emulator;

import com.snail.antifake.jni.EmulatorCheckService;

import belravio.BelraVioStub;

public final class EmulatorDetector extends BelraVioStub {

    public final EmulatorCheckService service;

    public EmulatorDetector(EmulatorCheckService service) {
        super();
        this.service = service;
    }
}
