/*
 * Holds four loosely typed slots whose contents depend on the constructor used. One constructor
 * builds a finite-field squaring matrix and its inverse; another builds a Play in-app update
 * manager with a main-thread executor; the third builds four task objects on the application
 * context sharing one TaskExecutor. Callers must know which constructor built an instance before
 * casting primary, secondary, updateManager or executor. The companion keeps one lazily created
 * instance, which only the context constructor builds.
 */
package update

import a3.TaskExecutor
import android.app.Activity
import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.tasks.TaskExecutors
import dc.GaloisField
import dc.GfPolynomial
import java.util.concurrent.Executor

class UpdateHub {

  /**
   * secondary stays null after the activity constructor.
   */
  val primary: Any?
  var secondary: Any? = null
  var updateManager: Any? = null
  var executor: Any? = null

  /**
   * Builds the squaring matrix of the ring modulo [polynomial] into [updateManager] and its
   * inverse, found by Gauss-Jordan elimination, into [executor].
   */
  constructor(field: GaloisField, polynomial: GfPolynomial) {
    primary = field
    secondary = polynomial
    val coefficients = polynomial.coefficients
    var degree = coefficients.size - 1
    // A zero top coefficient sets degree to -1, and arrayOfNulls below then throws
    // NegativeArraySizeException. The modulus therefore needs a non-zero leading term.
    if (coefficients[degree] == 0) {
      degree = -1
    }
    // Row i ends up holding x^(2i) reduced modulo the polynomial, with one row per power below the
    // degree.
    val squaringMatrix = arrayOfNulls<GfPolynomial>(degree)
    updateManager = squaringMatrix
    val half = degree shr 1
    // Squares of the lower powers need no reduction.
    for (i in 0 until half) {
      // Builds x^(2i) as an array of length 2i+1 with only its top entry set. With degree 5, half
      // is 2, so rows 0 and 1 become 1 and x^2.
      val exponent = i shl 1
      val monomial = IntArray(exponent + 1)
      monomial[exponent] = 1
      squaringMatrix[i] = GfPolynomial(field, monomial)
    }
    // The remaining squares are reduced modulo the polynomial.
    for (i in half until degree) {
      // With degree 5, these rows are x^4, x^6 and x^8. x^4 already has a degree below 5, so it
      // skips the division loop and is stored unchanged.
      val exponent = i shl 1
      val monomial = IntArray(exponent + 1)
      monomial[exponent] = 1
      val square = GfPolynomial(field, monomial)
      val squareCoefficients = square.coefficients
      val divisor = polynomial.coefficients
      val divisorDegree = GfPolynomial.degreeOf(divisor)
      if (divisorDegree == -1) {
        throw ArithmeticException("Division by zero")
      }
      var remainder = IntArray(squareCoefficients.size)
      val leadIndex = GfPolynomial.degreeOf(divisor)
      // Multiplying by this inverse scales each step's factor so that it matches the remainder's
      // top coefficient.
      val leadInverse = field.inverse(if (leadIndex == -1) 0 else divisor[leadIndex])
      System.arraycopy(squareCoefficients, 0, remainder, 0, squareCoefficients.size)
      // Each pass adds the divisor, shifted up by shift places and scaled by factor, to the
      // remainder. The loop ends once the remainder's degree falls below the divisor's.
      while (divisorDegree <= GfPolynomial.degreeOf(remainder)) {
        val remainderLead = GfPolynomial.degreeOf(remainder)
        val factor = field.multiply(if (remainderLead == -1) 0 else remainder[remainderLead], leadInverse)
        val shift = GfPolynomial.degreeOf(remainder) - divisorDegree
        val divisorLead = GfPolynomial.degreeOf(divisor)
        val shifted: IntArray
        if (divisorLead == -1) {
          shifted = IntArray(1)
        } else {
          shifted = IntArray(divisorLead + shift + 1)
          // Placing the divisor's coefficients from index shift upward multiplies it by x^shift.
          System.arraycopy(divisor, 0, shifted, shift, divisorLead + 1)
        }
        remainder = square.add(square.scale(factor, shifted), remainder)
      }
      squaringMatrix[i] = GfPolynomial(field, remainder)
    }

    val modulus = polynomial.coefficients
    val lastIndex = modulus.size - 1
    // Recomputes the degree the same way as above, so rows and inverseMatrix have the same row
    // count as the squaring matrix.
    val size = if (modulus[lastIndex] != 0) lastIndex else -1
    val rows = arrayOfNulls<GfPolynomial>(size)
    for (i in size - 1 downTo 0) {
      rows[i] = GfPolynomial(squaringMatrix[i])
    }
    val inverseMatrix = arrayOfNulls<GfPolynomial>(size)
    executor = inverseMatrix
    // Every row operation below is repeated on inverseMatrix, so it accumulates the inverse as
    // rows is reduced.
    for (i in size - 1 downTo 0) {
      inverseMatrix[i] = GfPolynomial(field, i)
    }

    // Works column by column: ensure a non-zero pivot, scale the pivot row by the pivot's inverse,
    // then clear that column in every other row.
    for (column in 0 until size) {
      if (rows[column]!!.getCoefficientAt(column) == 0) {
        var swapped = false
        // Swap in a later row with a non-zero entry in this column.
        for (row in column + 1 until size) {
          if (rows[row]!!.getCoefficientAt(column) != 0) {
            val t = rows[column]
            rows[column] = rows[row]
            rows[row] = t
            // The swap is mirrored in inverseMatrix to keep both sides in step.
            val yR = inverseMatrix[column]
            inverseMatrix[column] = inverseMatrix[row]
            inverseMatrix[row] = yR
            swapped = true
            break
          }
        }
        if (!swapped) {
          throw ArithmeticException("Squaring matrix is not invertible.")
        }
      }

      // Normalization.
      val pivotInverse = field.inverse(rows[column]!!.getCoefficientAt(column))
      val pivot = rows[column]!!
      // Each isElement check guards the scale call that follows it, and aborts with
      // ArithmeticException if the value is outside the field.
      if (!pivot.field.isElement(pivotInverse)) {
        throw ArithmeticException("Not an element of the finite field this polynomial is defined over.")
      }
      pivot.coefficients = pivot.scale(pivotInverse, pivot.coefficients)
      pivot.updateDegree()
      val inversePivot = inverseMatrix[column]!!
      if (!inversePivot.field.isElement(pivotInverse)) {
        throw ArithmeticException("Not an element of the finite field this polynomial is defined over.")
      }
      inversePivot.coefficients = inversePivot.scale(pivotInverse, inversePivot.coefficients)
      inversePivot.updateDegree()

      // Reduce all other entries to zero.
      for (row in 0 until size) {
        if (row != column) {
          // Rows whose entry in this column is already 0 are left alone. Otherwise, s times the
          // pivot row is added to both the row and its inverseMatrix counterpart.
          val s = rows[row]!!.getCoefficientAt(column)
          if (s != 0) {
            val source = rows[column]!!
            val sourceField = source.field
            if (!sourceField.isElement(s)) {
              throw ArithmeticException("Not an element of the finite field this polynomial is defined over.")
            }
            val tPoly = GfPolynomial(sourceField, source.scale(s, source.coefficients))
            val inverseSource = inverseMatrix[column]!!
            val inverseField = inverseSource.field
            if (!inverseField.isElement(s)) {
              throw ArithmeticException("Not an element of the finite field this polynomial is defined over.")
            }
            val yPoly = GfPolynomial(inverseField, inverseSource.scale(s, inverseSource.coefficients))
            val target = rows[row]!!
            target.coefficients = target.add(target.coefficients, tPoly.coefficients)
            target.updateDegree()
            val inverseTarget = inverseMatrix[row]!!
            inverseTarget.coefficients = inverseTarget.add(inverseTarget.coefficients, yPoly.coefficients)
            inverseTarget.updateDegree()
          }
        }
      }
    }
  }

  /**
   * Play Core's AppUpdateManager is created for this activity, executor is the Play Core
   * main-thread executor, and secondary stays null.
   */
  constructor(activity: Activity) {
    primary = activity
    val manager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
    updateManager = manager
    val mainExecutor: Executor = TaskExecutors.MAIN_THREAD
    executor = mainExecutor
  }

  /**
   * Passing applicationContext means the four task objects hold the application context rather
   * than whatever context the caller supplied.
   */
  constructor(context: Context, taskExecutor: TaskExecutor) {
    val appContext = context.applicationContext
    primary = ProvisioningResponse(appContext, taskExecutor)
    secondary = Streaming(appContext, taskExecutor)
    updateManager = ActivationTask(appContext, taskExecutor)
    executor = PaymentTaskWrapper(appContext, taskExecutor)
  }

  companion object {

    var instance: UpdateHub? = null

    /**
     * Synchronized on the companion so that concurrent first calls create one instance. Later
     * calls return that instance and ignore their context and executor arguments.
     */
    @Synchronized
    fun getInstance(context: Context, taskExecutor: TaskExecutor): UpdateHub? {
      if (instance == null) {
        instance = UpdateHub(context, taskExecutor)
      }
      return instance
    }
  }
}
