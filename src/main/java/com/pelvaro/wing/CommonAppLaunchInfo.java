package com.pelvaro.wing;

/**
 * What a launch returns: the application to start and its command line.
 */
public class CommonAppLaunchInfo {
    private String application;
    private String commandLine;

    public CommonAppLaunchInfo(String application, String commandLine) {
        this.application = application;
        this.commandLine = commandLine;
    }

    public String getApplication() {
        return application;
    }

    public String getCommandLine() {
        return commandLine;
    }

    public void setCommandLine(String commandLine) {
        this.commandLine = commandLine;
    }
}
