/*
 * Walks the dependency graph of widget runs used in constraint layout analysis. markNonTerminal
 * clears isTerminalWidget at index i on runs whose start or end node feeds another run's start
 * node, then recurses through those target runs and through the runs inside a chain.
 * findMinPosition and findMaxPosition follow dependents from a node, adding each target node's c
 * to the running offset, and return the smallest or largest offset reached. The static
 * instanceCount counts constructions.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.analyzer.ChainRun;
import androidx.constraintlayout.solver.widgets.analyzer.Dependency;
import androidx.constraintlayout.solver.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.solver.widgets.analyzer.WidgetRun;

import java.util.ArrayList;
import java.util.Iterator;

public class RunGraphSolver {
    public static int instanceCount = 0;
    public ArrayList<WidgetRun> dependentRuns = new ArrayList<>();
    public WidgetRun run = null;

    public RunGraphSolver(WidgetRun widgetRun, int i) {
        instanceCount++;
        this.run = widgetRun;
    }

    /**
     * Returns false on every path. A run whose flag at i is already false is not walked again. A
     * ChainRun keeps its own flag and recurses into each run in e instead, and a HelperWidgetRun
     * also keeps its flag.
     */
    public final boolean markNonTerminal(WidgetRun widgetRun, int i) {
        if (!widgetRun.a_3.isTerminalWidget[i]) {
            return false;
        }
        for (Dependency next : widgetRun.start.f) {
            if (next instanceof DependencyNode) {
                DependencyNode dependencyNode = (DependencyNode) next;
                WidgetRun targetRun = dependencyNode.a_3;
                if (targetRun != widgetRun && dependencyNode == targetRun.start) {
                    if (widgetRun instanceof ChainRun) {
                        Iterator<WidgetRun> it = ((ChainRun) widgetRun).e.iterator();
                        while (it.hasNext()) {
                            markNonTerminal(it.next(), i);
                        }
                    } else if (!(widgetRun instanceof HelperWidgetRun)) {
                        widgetRun.a_3.isTerminalWidget[i] = false;
                    }
                    markNonTerminal(dependencyNode.a_3, i);
                }
            }
        }
        // The same rule applies to dependents of the end node, so a run that feeds other runs only
        // through its end is cleared as well.
        for (Dependency next : widgetRun.end.f) {
            if (next instanceof DependencyNode) {
                DependencyNode dependencyNode = (DependencyNode) next;
                WidgetRun targetRun = dependencyNode.a_3;
                if (targetRun != widgetRun && dependencyNode == targetRun.start) {
                    if (widgetRun instanceof ChainRun) {
                        Iterator<WidgetRun> it = ((ChainRun) widgetRun).e.iterator();
                        while (it.hasNext()) {
                            markNonTerminal(it.next(), i);
                        }
                    } else if (!(widgetRun instanceof HelperWidgetRun)) {
                        widgetRun.a_3.isTerminalWidget[i] = false;
                    }
                    markNonTerminal(dependencyNode.a_3, i);
                }
            }
        }
        return false;
    }

    /**
     * A node on a HelperWidgetRun returns j unexplored. Each dependent node on a different run is
     * searched with j plus that node's c, and the minimum of those results and j is kept. When the
     * node is its run's end, the search also steps back across the run. For example, with j = 100,
     * getWrapDimension() = 40 and start.c = 10, wrapDimension is 60, and the result is the minimum
     * of the dependents' result, findMinPosition(start, 60) and 50.
     */
    public final long findMinPosition(DependencyNode dependencyNode, long j) {
        WidgetRun widgetRun = dependencyNode.a_3;
        if (widgetRun instanceof HelperWidgetRun) {
            return j;
        }
        int size = dependencyNode.f.size();
        long j2 = j;
        for (int i = 0; i < size; i++) {
            Dependency dependency = dependencyNode.f.get(i);
            if (dependency instanceof DependencyNode) {
                DependencyNode dependencyNode2 = (DependencyNode) dependency;
                if (dependencyNode2.a_3 != widgetRun) {
                    j2 = Math.min(j2, findMinPosition(dependencyNode2, ((long) dependencyNode2.c) + j));
                }
            }
        }
        if (dependencyNode != widgetRun.end) {
            return j2;
        }
        long wrapDimension = j - widgetRun.getWrapDimension();
        return Math.min(Math.min(j2, findMinPosition(widgetRun.start, wrapDimension)), wrapDimension - ((long) widgetRun.start.c));
    }

    /**
     * Mirror of findMinPosition that takes maxima and steps forward from the start node. For
     * example, j = 100 with a wrap dimension of 40 and end.c = 10 adds the candidates
     * findMaxPosition(end, 140) and 130.
     */
    public final long findMaxPosition(DependencyNode dependencyNode, long j) {
        WidgetRun widgetRun = dependencyNode.a_3;
        if (widgetRun instanceof HelperWidgetRun) {
            return j;
        }
        int size = dependencyNode.f.size();
        long j2 = j;
        for (int i = 0; i < size; i++) {
            Dependency dependency = dependencyNode.f.get(i);
            if (dependency instanceof DependencyNode) {
                DependencyNode dependencyNode2 = (DependencyNode) dependency;
                if (dependencyNode2.a_3 != widgetRun) {
                    j2 = Math.max(j2, findMaxPosition(dependencyNode2, ((long) dependencyNode2.c) + j));
                }
            }
        }
        if (dependencyNode != widgetRun.start) {
            return j2;
        }
        long wrapDimension = j + widgetRun.getWrapDimension();
        return Math.max(Math.max(j2, findMaxPosition(widgetRun.end, wrapDimension)), wrapDimension - ((long) widgetRun.end.c));
    }
}
