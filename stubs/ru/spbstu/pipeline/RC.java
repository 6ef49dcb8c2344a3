// Stand-in for the pipeline interface library ru.spbstu.pipeline: only the codes this worker uses.
package ru.spbstu.pipeline;

public enum RC {
    CODE_SUCCESS,
    CODE_INVALID_ARGUMENT,
    CODE_CONFIG_GRAMMAR_ERROR,
    CODE_FAILED_PIPELINE_CONSTRUCTION
}
